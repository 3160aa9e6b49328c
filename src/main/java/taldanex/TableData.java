package taldanex;

/**
 * The tables LookupTables.load reads, one per numbered resource: the two dimensions, the data and
 * a same-sized array of sizes that starts all zeros.
 */
public final class TableData {
    public static char[] rows;
    public static char[] columns;
    public static int[][] codes;
    public static int[][] sizes;
    // [0] tables held, one for each id BaseAssetLoader.loadData passes
    private static int[] capacity;

    static {
        (capacity = new int[1])[0] = 3;
        // All four arrays are sized by capacity[0], so only ids 0, 1 and 2 fit; a higher id is out
        // of bounds.
        rows = new char[capacity[0]];
        columns = new char[capacity[0]];
        codes = new int[capacity[0]][];
        sizes = new int[capacity[0]][];
    }
}
