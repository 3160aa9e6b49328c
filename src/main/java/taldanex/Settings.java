package taldanex;

/**
 * Fields start as false, null and zero; only NAMES_A is given a value here.
 */
public final class Settings {
    public static boolean enabled;
    public String title;
    public int count;
    public boolean active;
    public String name;
    // Sound resources played in turn by SegmentPlayer, split at its delimiter, and the pause in ms
    public static String playlist;
    public static int interval;
    // The saved menu state that picks the main menu's entries
    public static int state;
    // The index setting HeroMenu turns over while paused; apply() puts it in force
    public static int index;

    // The index picks the label style (0 or any other value, see StringTable).
    public static void apply() {
        Options.labelStyle = index;
    }

    // Less 20, the number of name and key slots TaldaNexUtil splits its lists into
    public static int NAMES_A = 25;
}
