package taldanex;

/**
 * Texts of the form and dialog messages.
 */
public final class Messages {
	// name checks of action 8000: empty, too short, too long
	public static String dialogText;
	public static String dialogTitle;
	public static String dialogBody;
	// the confirm dialog of action 8001 and its two choices
	public static String message;
	public static String confirmLabel;
	public static String cancelLabel;
	// the two texts of the submit form
	public static String screenTextMissing;
	public static String panelTextMissing;
	// a form field left empty
	public static String EMPTY_FIELD;

	static {
		dialogText = "Enter a name";
		dialogTitle = "The name is too short";
		dialogBody = "The name is too long";
		message = "Are you sure?";
		confirmLabel = "Yes";
		cancelLabel = "No";
		screenTextMissing = "Enter the first text";
		panelTextMissing = "Enter the second text";
		EMPTY_FIELD = "Fill in every field";
	}
}
