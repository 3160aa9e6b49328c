package taldanex;

/**
 * Texts of the form and dialog messages.
 */
public final class Messages {
	// name checks of action 8000: empty, too short, too long
	public static String nameMissing;
	public static String nameTooShort;
	public static String nameTooLong;
	// the confirm dialog of action 8001 and its two choices
	public static String confirmQuestion;
	public static String confirmLabel;
	public static String cancelLabel;
	// the two texts of the submit form
	public static String firstTextMissing;
	public static String secondTextMissing;
	// a form field left empty
	public static String EMPTY_FIELD;

	static {
		// Set when the class loads; the fields are not final, so they can be replaced later.
		nameMissing = "Enter a name";
		nameTooShort = "The name is too short";
		nameTooLong = "The name is too long";
		confirmQuestion = "Are you sure?";
		confirmLabel = "Yes";
		cancelLabel = "No";
		firstTextMissing = "Enter the first text";
		secondTextMissing = "Enter the second text";
		EMPTY_FIELD = "Fill in every field";
	}
}
