package taldanex;

import main.GameCanvas;

/**
 * The message box of the game screen; display shows a text over the canvas and keeps it as the
 * last text shown.
 */
public final class MessageBox {
	public static MessageBox active = new MessageBox();
	public String text;

	public final void display(String text, int type) {
		// Kept before it is shown, so text is updated even when showing fails.
		this.text = text;
		GameCanvas.showMessage(text);
	}
}
