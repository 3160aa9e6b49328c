/*
 * Builds, once at class initialization, a 17-entry int array exposed as lookup, plus six public
 * int fields copied from the header of a private 38-slot constant table. The header holds the
 * length and five values, and most later slots form index/value pairs that the static block writes
 * into the array.
 */
package taldanex;

public final class LookupTable {
    public static int valueB;
    public static int valueC;
    public static int valueD;
    public static int valueE;
    public static int valueF;
    public static int size;

    /**
     * Slots 0 to 5 are the header; later slots alternate index and value, with table[5] also
     * reused as an index.
     */
    private static int [] table;

    /**
     * The reference is final, but its elements can still be written.
     */
    public final static int [] lookup;

    // Entries in lookup (the same number as the size field).
    public static int size() {
        return lookup.length;
    }

    // Fills the constant table, then builds the lookup array from index/value pairs of it
    static {
        table = new int [38];

        table[0]  = 17;
        table[1]  = 24;
        table[2]  = 33;
        table[3]  = 36;
        table[4]  = 40;
        table[5]  = 3;
        // 2 & ~2 evaluates to 0, the index of the first pair.
        table[6]  = 2 & ~2;
        table[7]  = 1618168;
        table[8]  = 1;
        table[9]  = 1938102;
        table[10] = 2;
        table[11] = 43488;
        table[12] = 16316528;
        table[13] = 4;
        table[14] = 1628316;
        table[15] = 5;
        table[16] = 3270903;
        table[17] = 6;
        table[18] = 3576979;
        table[19] = 7;
        table[20] = 6999725;
        table[21] = 8;
        table[22] = 14594155;
        table[23] = 9;
        table[24] = 8562616;
        table[25] = 10;
        table[26] = 16026508;
        table[27] = 11;
        table[28] = 1052688;
        table[29] = 12;
        table[30] = 13952747;
        table[31] = 13;
        table[32] = 15268088;
        table[33] = 14;
        // This is XOR, not a power: 2 ^ 13 is 15, the index for table[35].
        table[34] = 2 ^ 13;
        table[35] = 2631752;
        table[36] = 16;
        table[37] = 4079166;

        // table[0] is 17, which is also the length given to lookup below.
        size   = table[0];
        valueB = table[1];
        valueC = table[2];
        valueD = table[3];
        valueE = table[4];
        valueF = table[5];

        // The pairs below use indices 0 through 16 exactly once each, so every slot gets written.
        int[] newTable = new int[table[0]];
        newTable[table[6]]  = table[7];
        newTable[table[8]]  = table[9];
        newTable[table[10]] = table[11];
        // Index 3 comes from table[5], the same slot that sets valueF.
        newTable[table[5]]  = table[12];
        newTable[table[13]] = table[14];
        newTable[table[15]] = table[16];
        newTable[table[17]] = table[18];
        newTable[table[19]] = table[20];
        newTable[table[21]] = table[22];
        newTable[table[23]] = table[24];
        newTable[table[25]] = table[26];
        newTable[table[27]] = table[28];
        newTable[table[29]] = table[30];
        newTable[table[31]] = table[32];
        // Index 14 receives table[14], the same value written at index 4.
        newTable[table[33]] = table[14];
        newTable[table[34]] = table[35];
        newTable[table[36]] = table[37];

        lookup = newTable;
    }
}
