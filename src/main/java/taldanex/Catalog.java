package taldanex;

public final class Catalog {
    public static boolean keyFive;
    public static boolean keyOne;
    public static boolean keyTwo;
    public static boolean keyThree;
    public static boolean keyFour;
    public static boolean keySix;
    // [0] is the first index to prune from, [1] is the state an entry must have to be kept
    private static int[] bounds;
    // The settings names of the six key flags, keyOne to keySix, as the static block reads them
    public static String[] entries = {StringDecoder.decode("3B001E0242715756"), StringDecoder.decode("3A100308465178440D18"),
            StringDecoder.decode("3A100308465172580907"), StringDecoder.decode("2A1A030561777A7B"),
            StringDecoder.decode("2E001D0E5F5A"), StringDecoder.decode("3A10030846517C5F0A")};

    // Reads the key flags back from the saved settings, for changes made since class load
    public static void refresh() {
        keyOne = Config.getBoolean(entries[0]);
        keyTwo = Config.getBoolean(entries[1]);
        keyThree = Config.getBoolean(entries[2]);
        keyFour = Config.getBoolean(entries[3]);
        keyFive = Config.getBoolean(entries[4]);
        keySix = Config.getBoolean(entries[5]);
    }

    // The number (1 to 6) of the first key flag that is set, or 0 when none is
    public static byte current() {
        boolean[] keys = {keyOne, keyTwo, keyThree, keyFour, keyFive, keySix};
        for (int i = 0; i < keys.length; i++) {
            if (keys[i]) {
                return (byte) (i + 1);
            }
        }
        return 0;
    }

    public static void pruneFirst() {
        for (int i = bounds[0]; i < Store.firstItems.size(); i++) {
            Store.firstItems.removeElementAt(i--);
        }
    }

    /**
     * Start index 0 makes every prune work from the head of its list; each removal steps the index
     * back, so the entry that slides into the freed slot is looked at too.
     */
    private static void initBounds() {
        (bounds = new int[2])[0] = 0;
        bounds[1] = 5;
    }

    public static void pruneSecond() {
        for (int i = bounds[0]; i < Store.secondItems.size(); i++) {
            Store.secondItems.removeElementAt(i--);
        }
    }

    public static void pruneThird() {
        for (int i = bounds[0]; i < Store.entries.size(); i++) {
            StoreEntry entry;
            // An entry is kept only when its count is zero or less and its state equals bounds[1],
            // which is 5 here.
            if ((entry = (StoreEntry) Store.entries.elementAt(i)).count > 0 || entry.state != bounds[1]) {
                Store.entries.removeElementAt(i--);
            }
        }
    }

    static {
        // This runs before the flags are read, so bounds is filled before any prune method can use
        // it; without it, bounds[0] would throw a NullPointerException.
        initBounds();
        // The flags are first read here, at class load; refresh() reads them again.
        keyThree = Config.getBoolean(StringDecoder.decode("3A100308465172580907"));
        keySix = Config.getBoolean(StringDecoder.decode("3A10030846517C5F0A"));
        keyTwo = Config.getBoolean(StringDecoder.decode("3A100308465178440D18"));
        keyOne = Config.getBoolean(StringDecoder.decode("3B001E0242715756"));
        keyFour = Config.getBoolean(StringDecoder.decode("2A1A030561777A7B"));
        keyFive = Config.getBoolean(StringDecoder.decode("2E001D0E5F5A"));
    }
}
