package taldanex;

/**
 * The game's data at start: the saved entry list, and the about screen the menu shows.
 */
public final class GameData {
    public Screen aboutScreen = Launcher.getInstance();

    /**
     * Static, so the entries load without a GameData instance.
     */
    public static void load() {
        Entry.load();
    }
}
