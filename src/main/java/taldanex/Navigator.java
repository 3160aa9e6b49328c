package taldanex;

import javax.microedition.lcdui.Display;

import main.GameCanvas;
import main.GameMidlet;

/**
 * Switches the display back from a text box to the game menu on the canvas.
 */
public final class Navigator {
	/**
	 * menuMode goes into ScreenManager.mode, not Screen.mode.
	 */
	public static void showMenu(int menuMode) {
		// the menu mode the canvas returns to
		ScreenManager.mode = menuMode;
		Display.getDisplay(GameMidlet.instance).setCurrent(GameCanvas.canvas);
		// Sets the flag directly, as MenuScreen.open() does.
		MenuScreen.getInstance().open = true;
	}
}
