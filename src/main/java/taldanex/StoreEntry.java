package taldanex;

// One entry of the Store lists: Catalog keeps it while count is zero or less and state is 5.
public final class StoreEntry {
    public int count;
    public int state;
}
