package taldanex;

/**
 * State of the game: the RUNNING value of GameCanvas.state, the row in play and the status line.
 */
public final class GameState {
	/**
	 * Compared with GameCanvas.state; no other state value is named here.
	 */
	public static final int RUNNING = 1;
	public static int row;
	// The status line StartupThread watches; empty until the game shows one
	public static String statusText = "";
}
