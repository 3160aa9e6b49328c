package taldanex;

import main.GameCanvas;

/**
 * Tells the canvas that shown state changed, so the next frame draws it.
 */
public final class Notifier {
	public static void fire() {
		// Unlike ScreenManager.refresh, this does not wait for the repaint.
		GameCanvas.refresh();
	}
}
