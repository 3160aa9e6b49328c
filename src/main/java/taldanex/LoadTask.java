package taldanex;

/**
 * Continues the saved game: loads the entry list and starts the last saved level, if any.
 */
public final class LoadTask implements Runnable {

    public final void run() {
        Entry.load();
        int level = RecordStoreHelper.readFirstByte(SaveTask.KEY);
        // Only a positive first byte starts a level; zero or less leaves the game unstarted.
        if (level > 0) {
            SaveTask.start(level);
        }
    }
}
