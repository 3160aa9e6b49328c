package taldanex;

public class TableBuilder extends BaseTable {

    public int slotEntry;
    // [1] the first registered item reset, [3] the weight it is reset to, [19] the slot entry
    private static int[] values;

    static {
        values = new int[20];
        values[1] = 0;
        values[3] = 1;
        values[19] = 19;
    }

    public final void fillEntries() {
            // Index 19 of the shared value table supplies the slot entry.
            slotEntry = values[19];
            BaseTable.cachedValue = null;
    }

    // Resets every registered item, starting from the index held in the value table.
    public static void populate() {
        BaseTable item;
        for (int i = values[1]; i < ItemRegistry.items.size(); i++) {
            // The cast throws ClassCastException if any registered item from this index on is not
            // a TableBuilder.
            item = (TableBuilder)ItemRegistry.items.elementAt(i);
            item.pending = null;
            item.weight = values[3];
        }
    }
}
