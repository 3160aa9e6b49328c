package taldanex;

/**
 * Setting of the automatic run: the text to watch for and the number that ends the run, split by
 * StartupThread's delimiter.
 */
public final class AutoConfig {
	/**
	 * Null until set, so a reader must handle an unset value.
	 */
	public static String value;
}
