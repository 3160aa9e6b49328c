package taldanex;

/**
 * Command labels; a command is told apart by its label.
 */
public final class Labels {
	/**
	 * Not final, so it can be reassigned after the class loads.
	 */
	public static String OK;

	static {
		OK = "OK";
	}
}
