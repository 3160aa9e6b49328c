package taldanex;

import main.GameCanvas;

/**
 * Saves the chosen level and the entry list, then starts that level.
 */
public final class SaveTask implements Runnable {
    public static boolean enabled;
    public static int level;
    // Name of the record that keeps the last started level
    static final String KEY = "level";

    public final void run() {
        if (enabled) {
            // The level is saved before the entry list; LoadTask reads this record back.
            RecordStoreHelper.writeByte(KEY, level);
            Entry.save();
        }
        // Starts the level even when saving is disabled.
        start(level);
    }

    // Levels are numbered from 1; the panel indexes them from 0.
    static void start(int level) {
        GameCanvas.panel.levelIndex = level - 1;
        GameCanvas.panel.loadLevel();
    }
}
