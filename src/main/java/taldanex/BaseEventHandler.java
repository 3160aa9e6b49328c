package taldanex;

/**
 * State of a form's event handler: the form's fields, the form it takes a single value from, and
 * the codes it reacts to.
 */
public class BaseEventHandler {
	/**
	 * [0] and [2] the Session modes that take a single value from the source, [1] the dismiss code
	 * and the field count of those modes, [3] the first checked field, [6] the submit code.
	 */
	static int[] codes;
	UiState current;
	TextInput[] fields;
	UiState source;

	static {
		(codes = new int[7])[0] = 2;
		codes[1] = 1;
		codes[2] = 3;
		codes[3] = 0;
		// codes[4] and codes[5] stay 0; [6] shares the value 2 with [0].
		codes[6] = 2;
	}
}
