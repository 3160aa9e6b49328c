package taldanex;

import main.GameCanvas;

/**
 * Switches the screen that the canvas shows.
 */
public final class ScreenManager {
    public static int mode;
    private static ScreenManager instance;

    public static ScreenManager getInstance() {
        if (instance == null) {
            instance = new ScreenManager();
        }
        return instance;
    }

    public final void showScreen(Screen screen) {
        GameCanvas.screen.active = false;
        GameCanvas.screen = screen;
        screen.active = true;
        GameCanvas.refresh();
    }
}
