package taldanex;

public final class ParityChecker implements TableSource {

    // The table helper whose selection picks the entry tested
    private static final TableHelper HELPER_SOURCE = new TableHelper();
    private static final int[] LOOKUP_TABLE;
    private int entryValue = LOOKUP_TABLE[3];

    static {
        // [21] is the selection that picks entry 2 (odd) over entry 4 (even)
        LOOKUP_TABLE = new int[22];
        LOOKUP_TABLE[2] = 1;
        LOOKUP_TABLE[3] = 3;
        LOOKUP_TABLE[4] = 2;
        LOOKUP_TABLE[15] = 15;
        LOOKUP_TABLE[21] = 0;
    }

    /**
     * Class reads fixed slots of LOOKUP_TABLE; entries 2, 4, 15 and 21 must exist.
     */
    public final int entryFifteen() {
        return LOOKUP_TABLE[15];
    }

    public final int entryThree() {
        // Returns the cached entryValue field, not a direct LOOKUP_TABLE read.
        return entryValue;
    }

    // Picks entry 2 or 4 depending on the selector and tests its lowest bit.
    private boolean isLowBitSet() {
        return ((HELPER_SOURCE.selection == LOOKUP_TABLE[21] ? LOOKUP_TABLE[2] : LOOKUP_TABLE[4]) & 1) != 0;
    }

}
