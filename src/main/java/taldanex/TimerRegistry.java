package taldanex;

/**
 * The countdown slots: the ones drawn (timers) are the ones TimerThread watches (entries). Its
 * handler restarts an expired entry, so each runs again after its duration.
 */
public final class TimerRegistry {
	public static TimerEntry[] entries;
	public static TimerEntry[] timers;
	// X of the first slot and each slot's offset from it
	public static int baseX;
	public static int[] offsetX;
	private static TimerRegistry handler;
	// Set by TimerThread for long entries
	public int value;

	static {
		// One array under both names, so a slot set through timers is the one TimerThread sees in
		// entries.
		timers = entries = new TimerEntry[4];
		// Slot i is drawn at baseX + offsetX[i]: x 8, 48, 88 and 128.
		baseX = 8;
		(offsetX = new int[4])[0] = 0;
		offsetX[1] = 40;
		offsetX[2] = 80;
		offsetX[3] = 120;
	}

	public static TimerRegistry getHandler() {
		if (handler == null) {
			handler = new TimerRegistry();
		}
		return handler;
	}

	// An expired entry starts its next run now
	public final void update(TimerEntry entry) {
		// Only the start moves. The duration is kept, so the next run lasts as long as the last
		// one.
		entry.startTime = System.currentTimeMillis();
	}
}
