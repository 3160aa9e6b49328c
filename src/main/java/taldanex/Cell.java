package taldanex;

public final class Cell {
    public byte row;
    public byte col;
    /**
     * Holds the number that Stage.getValue reads back through a cell index.
     */
    public short value;
}
