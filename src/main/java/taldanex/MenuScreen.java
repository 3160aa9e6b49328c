package taldanex;

/**
 * The in-game menu: whether it is open.
 */
public final class MenuScreen extends Screen {
    public boolean open;
    private static MenuScreen instance;

    public static MenuScreen getInstance() {
        if (instance == null) {
            instance = new MenuScreen();
        }
        return instance;
    }
}
