package taldanex;

/**
 * The automatic run, done by StartupThread.
 */
public final class AutoControl {
	/**
	 * Only clears the flag; it does not wait for the thread to end.
	 */
	public static void stop() {
		StartupThread.running = false;
	}
}
