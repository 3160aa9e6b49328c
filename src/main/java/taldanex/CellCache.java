package taldanex;

/**
 * The selection a cell keeps: the item in its slot and the index chosen.
 */
public final class CellCache {
    public Item slot;
    public int selected;

    /**
     * Stores the index unchecked; the slot is left as it is.
     */
    public final void select(int index) {
        selected = index;
    }
}
