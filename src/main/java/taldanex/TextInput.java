package taldanex;

/**
 * One text field of a form; its text stays null until something is entered.
 */
public final class TextInput {
	private String text;

	/**
	 * Null until text is set, so callers must allow for it.
	 */
	public final String getText() {
		return text;
	}

	public final void setText(String text) {
		this.text = text;
	}
}
