package taldanex;

/**
 * One countdown: started at startTime, running for duration ms, for its slot.
 */
public final class TimerEntry {
	/**
	 * In milliseconds from System.currentTimeMillis, which TimerRegistry.update writes here.
	 */
	public long startTime;
	public long duration;
	public Slot slot;
}
