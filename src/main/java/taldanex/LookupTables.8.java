package taldanex;

public final class LookupTables
        implements TableSource {

    public final int getEndBaseOffset() {
        return endBaseOffset;
    }

    public final void setRange(int rangeStartValue, int rangeEndValue) {
        rangeStart = rangeStartValue;
        rangeEnd = rangeEndValue;
        // Table indices are the offsets from each base, scaled down by the first shift entry
        lowIndex = (rangeStartValue - baseOffset) >> shiftTable[0];
        // The end index is taken relative to endBaseOffset, not baseOffset, so the two indices
        // live on different bases.
        highIndex = (rangeEndValue - endBaseOffset) >> shiftTable[0];
        // Narrowing to byte keeps only the low eight bits of the shift.
        tableTag = (byte) shiftTable[0];
    }
}
