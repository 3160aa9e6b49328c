package taldanex;

/**
 * Plain holder of the id a unit or a base is known by.
 */
public final class Identity {
	/**
	 * A short, so ids range from -32768 to 32767.
	 */
	public short id;
}
