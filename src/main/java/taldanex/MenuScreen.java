package taldanex;

/**
 * The in-game menu: whether it is open.
 */
public final class MenuScreen extends Screen {
    public boolean open;
    // TimerThread draws no countdowns while it is set
    public boolean countdownsHidden;
    private static MenuScreen instance;
    // The hero menu preselects this item on its top row, and expands on a tap there
    public Item defaultItem;
    public boolean expanded;

    /**
     * Only sets open; nothing here clears it again.
     */
    public final void open() {
        open = true;
    }

    /**
     * Made on the first call; later calls return the same menu.
     */
    public static MenuScreen getInstance() {
        if (instance == null) {
            instance = new MenuScreen();
        }
        return instance;
    }
}
