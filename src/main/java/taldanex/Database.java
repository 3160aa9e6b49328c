package taldanex;

/**
 * Record's way to the server: its connection is the one Connection.
 */
public final class Database {
    private static Database instance;
    /**
     * Taken when Database is first made, which creates Connection too if needed.
     */
    public final Connection connection = Connection.getInstance();

    public static Database getInstance() {
        if (instance == null) {
            instance = new Database();
        }
        return instance;
    }
}
