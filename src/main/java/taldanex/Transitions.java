package taldanex;

/**
 * Switches to a screen with a transition type; the type is kept for the screen to read.
 */
public final class Transitions {
    public static int type;

    public static void start(Screen screen, int transitionType) {
        // Set before showScreen so the screen already sees the new type while it is being shown.
        type = transitionType;
        ScreenManager.getInstance().showScreen(screen);
    }
}
