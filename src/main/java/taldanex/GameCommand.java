package taldanex;

/**
 * A command the game registers under its key.
 */
public final class GameCommand {
	/**
	 * A short, so keys range from -32768 to 32767.
	 */
	public short key;
}
