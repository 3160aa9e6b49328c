package taldanex;

/**
 * The inventory; slots holds its slots while it is open and is null while it is closed.
 */
public final class Inventory {
	/**
	 * Check for null before reading, since a closed inventory has none.
	 */
	public static Slot[] slots;
}
