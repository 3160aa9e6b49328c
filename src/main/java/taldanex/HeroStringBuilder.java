package taldanex;

public class HeroStringBuilder extends LookupBase {
    /**
     * Sets up the entry's sizes and ids, resolves its type reference and runs
     * the reference's name through the string dictionary.
     */
    public HeroStringBuilder(int typeId, int stringId, int languageId, int textSize, int stringSize, int count) {
        this.skipBold = config[2] != 0;
        this.count = count;
        new StringBuffer(StringDecoder.decode("06050D475142504409075347")).append(this.count);
        StringDictionary.reset();
        this.textSize = languageId;
        this.stringSize = textSize;
        this.primaryTextSize = languageId;
        this.primaryStringSize = textSize;
        this.stringId = stringId;
        // When typeId equals config[3], no type reference is picked, and the name lookup below is
        // skipped.
        if (typeId != config[3]) {
            this.stringTypeRef = stringTypeRefs[stringSize];
        }
        if (stringSize == config[6] || stringSize == config[7]) {
            this.gainBase = config[8];
        }
        // For this size the bold flag set from config[2] is overridden by config[1], and the
        // string id is also kept as descending.
        if (stringSize == config[9]) {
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
