package taldanex;

import java.io.InputStream;

/**
 * What the game loads at start, the frame time of the loop, resource streams, and the two codecs
 * that split the packed name and key lists.
 */
public final class Resources {
    // Length of one frame of the canvas loop in ms
    public static final int FRAME_MS = 50;
    // The game's list delimiter (the one SegmentPlayer and StartupThread split at)
    public static final TextUtil CODEC = new TextUtil(StringDecoder.decode("53"));
    /**
     * Built from the same encoded delimiter as CODEC, but it is a separate object.
     */
    public static final TextUtil KEY_CODEC = new TextUtil(StringDecoder.decode("53"));

    /**
     * Loads the images, tables and texts the game needs from the start. Each load takes its own
     * not-found path (null images, tables left unset), so the start goes on without them.
     */
    public static void load() {
        // The order is fixed. Each step runs even when an earlier one found nothing.
        ImageCache.loadImages();
        TableHolder.create();
        LookupImages.initLookupImage();
        StringTable.buildStrings();
        StringTableBuilder.buildTables();
    }

    // The stream of the resource at path, or null when there is none.
    public static InputStream open(String path) {
        // A path without a leading slash resolves against this class's package.
        return Resources.class.getResourceAsStream(path);
    }
}
