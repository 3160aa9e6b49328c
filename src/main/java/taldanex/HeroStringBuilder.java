package taldanex;

public class HeroStringBuilder extends LookupBase {
    /**
     * [1] and [2] the bold flags (0 and 1), [3] the type id that picks no reference, [6] and [7]
     * the sizes that get gainBase [8], [9] the size kept as descending.
     */
    private static int[] config;
    // The type reference of each string size
    public static Entry[] stringTypeRefs;

    static {
        (config = new int[10])[1] = 0;
        config[2] = 1;
        config[3] = -1;
        config[6] = 2;
        config[7] = 3;
        config[8] = 100;
        config[9] = 4;
        stringTypeRefs = new Entry[config[9] + config[2]];
    }

    /**
     * Sets up the entry's sizes and ids, resolves its type reference and runs
     * the reference's name through the string dictionary.
     */
    public HeroStringBuilder(int typeId, int stringId, int textSize, int stringSize, int sizeIndex, int count) {
        this.skipBold = config[2] != 0;
        this.count = count;
        new StringBuffer(StringDecoder.decode("06050D475142504409075347")).append(this.count);
        StringDictionary.reset();
        this.textSize = textSize;
        this.stringSize = stringSize;
        this.primaryTextSize = textSize;
        this.primaryStringSize = stringSize;
        this.stringId = stringId;
        // When typeId equals config[3], no type reference is picked, and the name lookup below is
        // skipped.
        if (typeId != config[3]) {
            this.stringTypeRef = stringTypeRefs[sizeIndex];
        }
        if (sizeIndex == config[6] || sizeIndex == config[7]) {
            this.gainBase = config[8];
        }
        // For this size the bold flag set from config[2] is overridden by config[1], and the
        // string id is also kept as descending.
        if (sizeIndex == config[9]) {
            this.skipBold = config[1] != 0;
            this.descending = stringId;
            StringDictionary.reset();
        }
        if (this.stringTypeRef != null) {
            // A null name becomes an empty string first, so the dictionary lookup never receives
            // null.
            if (this.stringTypeRef.name == null) {
                this.stringTypeRef.name = "";
            }
            this.stringTypeRef.name = StringDictionary.lookup(this.stringTypeRef.name);
        }
    }
}
