package taldanex;

/**
 * Whether the shown screen is settled: false while ScreenManager.refresh draws a frame.
 */
public final class ScreenState {
	/**
	 * Starts true, so the screen counts as settled before any refresh.
	 */
	public static boolean ready = true;
}
