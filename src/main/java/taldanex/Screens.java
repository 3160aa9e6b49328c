package taldanex;

import main.GameCanvas;

/**
 * The screen shown now and the canvas it is drawn on.
 */
public final class Screens {
    // refresh() on it repaints the canvas
    public static GameCanvas view = GameCanvas.canvas;

    /**
     * Reads GameCanvas.screen on each call, so it follows screen switches.
     */
    public static Screen current() {
        return GameCanvas.screen;
    }
}
