package taldanex;

import java.util.Vector;

public final class TableFiller {

    public int mode;
    public int limit;
    public int baseOrigin;
    public int flagOrigin;
    public int[][] grid;
    public Vector list = new Vector();
    /**
     * [1] first column, [2] and [13] where the entry count sits in the lookup grid, [13] also
     * the spread and the row of grid, [4] the plain multiplier, [6] every how many columns the
     * wide one comes and the grid divisor, [7] the base spread, [14] the limit, [17] the
     * attachment kind, [24] the wide multiplier.
     */
    private static int[] params;

    static {
        params = new int[25];
        params[1] = 0;
        params[2] = 2;
        params[4] = 1;
        params[6] = 4;
        params[7] = 6;
        params[13] = 1;
        params[14] = 20;
        params[17] = 2;
        params[24] = 3;
    }

    private void fill() {
        int count = LookupTables.lookup(params[2], params[13]);
        limit = params[14];
        // Adds nothing to list when params[1] is not below count.
        for (int col = params[1]; col < count; col++) {
            Entry entry = new Entry();
            entry.base = baseOrigin + LookupTables.offset(params[7]);
            entry.flag = flagOrigin + LookupTables.offset(params[13]);
            // mode 0 positions entries from the grid table instead
            if (mode == 0) {
                entry.variant = LookupTables.spread(params[13]);
                int multEdge = params[4];
                // Columns divisible by params[6] take params[24] as multiplier; params[6] of zero
                // throws ArithmeticException here.
                if (col % params[6] == 0) {
                    multEdge = params[24];
                }
                // Overwrites the base and flag computed above, so mode 0 ignores those offsets.
                entry.base = baseOrigin
                        + LookupTables.spread(grid[params[13]][params[1]] / params[6]) * multEdge;
                entry.flag = flagOrigin
                        - LookupTables.spread(grid[params[13]][params[4]] / params[6]);
                entry.attachment = new Attachment(params[17]);
            }
            list.addElement(entry);
        }
    }
}
