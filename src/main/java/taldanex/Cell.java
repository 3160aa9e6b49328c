package taldanex;

public final class Cell {
    public byte row;
    public byte col;
    /**
     * Holds the number that Stage.getValue reads back through a cell index.
     */
    public short value;
    // GridScanner: the cell's age, the age it ended at and the slot (kind) it sits in
    public int age;
    public int end;
    public int kind;
    // Board: the count it started with, its label, whether it is a menu cell and its selection
    public int count;
    public String label;
    public boolean menu;
    public CellCache cache = new CellCache();
}
