package taldanex;

import javax.microedition.lcdui.Image;

import main.GameCanvas;

/**
 * One image of ImageCache: the image (null until it is found), its tag, the second it was last
 * used and the lookups left before it is requested again.
 */
public final class CacheEntry {
    public Image image;
    public byte tag;
    public long time;
    public int count;

    /**
     * Leaves image null, and tag, time and count at 0.
     */
    public CacheEntry() {
    }

    /**
     * Time is kept in whole seconds: a currentTime of 125400 ms gives 125.
     */
    public CacheEntry(Image image, byte tag) {
        this.image = image;
        this.tag = tag;
        // An image put in now counts as used now, so prune() keeps it for 600 s.
        this.time = GameCanvas.currentTime / 1000L;
    }
}
