package taldanex;

import javax.microedition.lcdui.Image;

// A soft key of an asset loader: its label, the source it acts on, its key code and its icon.
public final class SpriteLoader {
    public String label;
    public AssetSource source;
    public int key;
    public Image icon;

    /**
     * Keeps all four as given, with no checks on label or icon.
     */
    public SpriteLoader(String label, AssetSource source, int key, Image icon) {
        this.label = label;
        this.source = source;
        this.key = key;
        this.icon = icon;
    }
}
