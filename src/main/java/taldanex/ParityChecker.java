package taldanex;

public final class ParityChecker implements TableSource {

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
        return ((HELPER_SOURCE.selectorValue == LOOKUP_TABLE[21] ? LOOKUP_TABLE[2] : LOOKUP_TABLE[4]) & 1) != 0;
    }

}
