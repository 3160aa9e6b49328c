package taldanex;

/**
 * Texts of the form and dialog messages, hidden like every text of the game.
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
		dialogText = StringDecoder.decode("4B4D021C41293D253751");
		dialogTitle = StringDecoder.decode("30025E15424D2F3032");
		dialogBody = StringDecoder.decode("0D535C4A573E452052");
		message = StringDecoder.decode("4E114812113047134B3641164B37");
		confirmLabel = StringDecoder.decode("2E494241");
		cancelLabel = StringDecoder.decode("1C1E233255");
		screenTextMissing = StringDecoder.decode("1B353901513A39023106");
		panelTextMissing = StringDecoder.decode("4F2B3842055A3B464902");
		EMPTY_FIELD = StringDecoder.decode("2600262C2E2F524C5A2102");
	}
}
