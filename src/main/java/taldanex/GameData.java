package taldanex;

/**
 * The game's data at start: the saved menu state, and the about screen the menu shows.
 */
public final class GameData {
    // Name of the record that keeps the menu state
    static final String KEY = "state";
    public Screen aboutScreen = Launcher.getInstance();

    /**
     * Reads the saved state into Settings.state; with nothing saved it stays as it is.
     */
    public static void load() {
        int state = RecordStoreHelper.readFirstByte(KEY);
        if (state >= 0) {
            Settings.state = state;
        }
    }
}
