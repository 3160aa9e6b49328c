package taldanex;

/**
 * Fields start as false, null and zero, since nothing here assigns defaults.
 */
public final class Settings {
    public static boolean enabled;
    public String title;
    public int count;
    public boolean active;
    public String name;
    // The saved menu state that picks the main menu's entries
    public static int state;
}
