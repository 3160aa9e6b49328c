package taldanex;

/**
 * One countdown: started at startTime, running for duration ms, for the slot in flag.
 */
public final class TimerEntry {
	public long startTime;
	public long duration;
	public Slot flag;
}
