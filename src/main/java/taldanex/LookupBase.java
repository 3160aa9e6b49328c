package taldanex;

/**
 * The sizes, ids and flags of one text entry, which HeroStringBuilder sets up.
 */
public abstract class LookupBase {
    /**
     * Every field starts at zero, false or null until it is set up.
     */
    public boolean skipBold;
    public int count;
    public int textSize;
    public int stringSize;
    public int primaryTextSize;
    public int primaryStringSize;
    public int stringId;
    // The entry whose name this one shows; null when the type id picks none
    public Entry stringTypeRef;
    public int gainBase;
    public int descending;
}
