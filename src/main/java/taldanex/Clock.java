package taldanex;

/**
 * Plain holder of the mode a game clock runs in; GameTimer counts down only in its timed mode.
 */
public final class Clock {
	/**
	 * Starts at 0 until a caller sets it.
	 */
	public byte mode;
}
