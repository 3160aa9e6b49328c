package taldanex;

import main.GameCanvas;

public final class EventHandler
extends BaseEventHandler
implements HandlerListener {

	public final void handleEvent(int code,
			Object payload) {

		// Dismissing also drops the current reference.
		if (code == codes[1]) {
			UiState.form.dismiss();
			current = null;
		}
		if (code == codes[6]) {
			// A single input value is taken over from the source form only in these modes
			if (Session.mode == codes[0]
					&& fields.length == codes[1]
					|| Session.mode == codes[2]
					&& fields.length == codes[1]) {
				// Only a non-empty text is accepted; a null or empty input shows the empty-field
				// message and leaves the form open without storing anything.
				if (source.input.getText() != null
						&& !source.input.getText().equals("")) {
					fields[codes[3]].setText(source.input.getText());
					Storage.getInstance().store(fields);
					UiState.form.dismiss();
					return;
				}
				GameCanvas.showMessage(Messages.EMPTY_FIELD);
				return;
			}
			// Every field from index codes[3] on must be filled in
			for (int i = codes[3]; i < fields.length; i++) {
				if (fields[i].getText() == null
						|| fields[i].getText().equals("")) {
					GameCanvas.showMessage(Messages.EMPTY_FIELD);
					return;
				}
			}
			// Storing happens only after every checked field passed, so a single empty field
			// blocks the whole save.
			Storage.getInstance().store(fields);
			UiState.form.dismiss();
			return;
		}
	}
}
