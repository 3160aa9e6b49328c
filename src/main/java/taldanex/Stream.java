package taldanex;

/**
 * MessageDispatcher's way to the server: its sender is the one Connection.
 */
public final class Stream {
    private static Stream instance;
    public final Connection sender = Connection.getInstance();

    /**
     * Made on the first call; later calls return the same Stream.
     */
    public static Stream getInstance() {
        if (instance == null) {
            instance = new Stream();
        }
        return instance;
    }
}
