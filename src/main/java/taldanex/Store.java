package taldanex;

/**
 * A named list of the store; the three static lists hold the StoreEntry items Catalog prunes.
 */
public class Store extends LimitedVector {
    /**
     * These three lists are separate from the shared Store that open() returns.
     */
    public static Store firstItems = new Store("");
    public static Store secondItems = new Store("");
    public static Store entries = new Store("");
    private static Store instance;
    // The one connection: records the store lacks are asked of the server through it
    public final Connection out = Connection.getInstance();

    public Store(String label) {
        super(label);
    }

    // The shared store, made on first use.
    public static Store open() {
        // Made on the first call; later calls return the same Store.
        if (instance == null) {
            instance = new Store("");
        }
        return instance;
    }
}
