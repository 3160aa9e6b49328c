package taldanex;

/**
 * A decoder with its own key (one per LookupTables), and the slot table StringTable.buildStrings
 * lays its labels out by.
 */
public final class Decoder {
    /**
     * [0]-[6] the label slots, [7] the number of slots: buildStrings fills 0, 1, 3, 5 and 6, so 2
     * and 4 stay null.
     */
    public static int[] table;
    private String key;

    static {
        table = new int[8];
        // Each slot holds its own index, so [7] is 7, the slot count.
        for (int i = 0; i < table.length; i++)
            table[i] = i;
    }

    public Decoder(String key) {
        this.key = key;
    }
}
