package taldanex;

/**
 * The value that marks a counter as spent.
 */
public final class Sentinel {
    private static int[] values;

    static {
        values = new int[1];
        values[0] = -1;
    }

    /**
     * Returns -1; a counter holding it is spent.
     */
    public static int current() {
        return values[0];
    }
}
