package taldanex;

public final class LookupTables {

    private static int[] table;
    private static LookupTables instance;

    public static boolean ready;

    static {
        table = new int[]{0, 1, 8885, 2, 10, 3, 4, 5, 6, 7, 8, 9, 11};
        // Always false, since the first table entry is zero.
        ready = table[0] != 0;
    }
}
