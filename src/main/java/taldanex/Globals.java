package taldanex;

/**
 * The id and value Worker watches.
 */
public final class Globals {
	/**
	 * Both start at 0 until the game writes them.
	 */
	public static int currentId;
	public static int currentValue;
}
