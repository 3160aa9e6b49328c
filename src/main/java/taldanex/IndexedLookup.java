package taldanex;

public final class IndexedLookup
        extends BaseLookup
        implements Lookup {

    private static IndexedLookup cachedInstance;
    // The lookups that may take an index, the first active one does; none until set
    public BaseLookup[] entries = new BaseLookup[bounds[3]];
    // [3] the first entry checked
    private static int[] bounds;

    static {
        bounds = new int[4];
        bounds[3] = 0;
    }

    // Lazily creates the shared instance on first use.
    public static IndexedLookup getInstance() {
        if (cachedInstance == null) {
            cachedInstance = new IndexedLookup();
        }
        return cachedInstance;
    }

    // Passes the index to the first active entry at or after bounds[3], then to the base class.
    public final void lookup(int index) {
        // Entries before bounds[3] are never checked; if bounds[3] is at or past entries.length,
        // no entry is called.
        for (int i = bounds[3]; i < entries.length; i++) {
            if (entries[i].active) {
                entries[i].handle(index);
                break;
            }
        }
        // Runs even when no active entry was found.
        super.lookup(index);
    }
}
