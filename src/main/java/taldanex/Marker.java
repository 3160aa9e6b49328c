package taldanex;

/**
 * Counts the length-prefixed blocks taken out of received messages (TaldaNexUtil.readBytes).
 */
public final class Marker {
    static int consumed;

    /**
     * Synchronized, so counts from several threads are not lost.
     */
    public static synchronized void consume() {
        consumed++;
    }
}
