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

    // Redraws the shown screen at once; ScreenState.ready is false while the frame is drawn
    public final void refresh() {
        ScreenState.ready = false;
        GameCanvas.refresh();
        // serviceRepaints blocks until the pending paint is done, so ready stays false the whole
        // time.
        GameCanvas.canvas.serviceRepaints();
        ScreenState.ready = true;
    }

    // Switches the screen mode and shows its text (none for null)
    public final void setMode(int newMode, String text) {
        mode = newMode;
        GameCanvas.showMessage(text);
    }

    /**
     * The shown screen must not be null, since its active flag is cleared first.
     */
    public final void showScreen(Screen screen) {
        // The old screen goes inactive before the swap, so only one screen is active.
        GameCanvas.screen.active = false;
        GameCanvas.screen = screen;
        screen.active = true;
        GameCanvas.refresh();
    }
}
