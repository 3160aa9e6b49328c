/*
 * Handles commands from a text input box. OK passes the box's text to the owner. Every command
 * then shows the menu for the current menu mode and puts the canvas and owner into full-screen
 * mode.
 */
package taldanex;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import main.GameCanvas;
import main.GameMidlet;

final class MenuCommandListener implements CommandListener {

	private Owner owner;

	private final TextBox inputBox;
    // [0] evaluates to 0, [1] is 1
    private static int[] flags;

    static {
		initFlags();
	}
	
	MenuCommandListener(Owner owner, TextBox box) {
		this.owner = owner;
		this.inputBox = box;
	}

	private static void initFlags() {
		(flags = new int[2])[0] = 0x3c & (0x3c ^ -1);
		flags[1] = 1;
	}

	@Override
	public final void commandAction(Command command, Displayable displayable) {
		// Stays 0 unless OK confirms non-empty text.
		int textEntered = flags[0];
		if (command.getLabel().equals(Labels.OK)) {
			owner.process(this.inputBox.getString());
			// The box is read again after process, and any non-empty text marks the entry as made.
			if (!this.inputBox.getString().equals(""))
				textEntered = flags[1];
		}

		Navigator.showMenu(GameMidlet.menuMode);
		GameCanvas.canvas.setFullScreenMode(flags[1] != 0);
		owner.fullScreen = (flags[1] != 0);
		
		// Reached by any command not labelled OK, or by OK with an empty box.
		if (textEntered == 0)
			Launcher.launch();
	}
	
}
