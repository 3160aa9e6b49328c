package taldanex;

/**
 * Trial limit: once the canvas has run maxTicks frames, PollThread has the MIDlet's handler end
 * the game. Final, so nothing can lift it.
 */
public final class GameLimits {
	// 10 minutes at the canvas frame of 50 ms
	public static final int maxTicks = 12000;
}
