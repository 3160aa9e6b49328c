package taldanex;

import main.GameCanvas;

/**
 * A form of the game; form is the one open now, input its text field.
 */
public final class UiState {
	public static UiState form;
	public TextInput input;

	// Closes the open form; the canvas redraws without it
	public final void dismiss() {
		// form is static, so this closes the open form whichever instance calls it.
		form = null;
		GameCanvas.refresh();
	}
}
