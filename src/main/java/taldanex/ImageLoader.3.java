package taldanex;

import javax.microedition.lcdui.Image;

public final class ImageLoader {

    // Builds a resource path from the index and loads the image there; returns null if loading fails.
    public static Image loadImage(final int id) {
        // Negative ids give null without any lookup or load.
        if (id < 0) {
            return null;
        }
        // Path is a looked-up prefix, the decimal id, then a looked-up suffix.
        String resourcePath = new StringBuffer(StringDecoder.decode("471041026F")).append(id).append(StringDecoder.decode("46050000")).toString();
        Image image = null;
        try {
            // Any exception while loading is swallowed, so callers see null.
            image = ImageResources.load(resourcePath);
        } catch (Exception e) {
        }
        return image;
    }
}
