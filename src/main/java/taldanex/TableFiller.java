package taldanex;

public final class TableFiller {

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
