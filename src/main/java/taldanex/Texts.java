package taldanex;

/**
 * The texts the game shows, set by whatever loads the texts. They start empty rather than null, so
 * the string tables and menus that read them can run before that.
 */
public final class Texts {
    // CodeTable.lookup: the texts of codes 0, 1 and 2
    public static String firstLabel;
    public static String secondLabel;
    public static String thirdLabel;
    // HeroAssetLoader: the hero's file name and the two soft-key labels
    public static String heroFileName;
    public static String leftLabel;
    public static String rightLabel;
    // Menu: the texts around the elapsed time and the status line
    public static String suffixText;
    public static String prefixText;
    public static String statusText;
    // HeroSprites.load: the intro message of the message panel (empty until loaded, like the rest)
    public static String introMessage = "";
    // StringTableBuilder: the names of the name table, the running table's extra one, the fallback
    public static String firstText0;
    public static String firstText1;
    public static String firstText3;
    public static String firstText5;
    public static String firstText6;
    public static String firstText7;
    public static String firstText8;
    public static String firstText9;
    public static String firstText10;
    public static String firstText11;
    public static String firstAltText5;
    public static String fallback;
    // ImageLoader.loadImage(String): the folder between the path prefix and the image name
    public static String PATH_SUFFIX;

    static {
        // Every text must get a value here or at its declaration; one left out would stay null for
        // whatever reads it before loading.
        firstLabel = secondLabel = thirdLabel = "";
        heroFileName = leftLabel = rightLabel = "";
        suffixText = prefixText = statusText = "";
        firstText0 = firstText1 = firstText3 = firstText5 = firstText6 = "";
        firstText7 = firstText8 = firstText9 = firstText10 = firstText11 = "";
        firstAltText5 = fallback = "";
        // Empty puts the image name straight after the path prefix until it is set.
        PATH_SUFFIX = "";
    }
}
