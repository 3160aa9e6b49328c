package taldanex;

/**
 * Holds no state; it only forwards to ImageCache.
 */
public final class Cache {

    // Drops the images not used for a while before another frame takes its place.
    public static void refresh() {
        ImageCache.prune(ImageCache.cache);
    }
}
