package taldanex;

public final class Worker
	extends Thread
{
	public static boolean running;

	public final void run()
	{
		try
		{
			while(Worker.running)
			{
				// Handles only when the id matches the last poll but the value differs, passing
				// the stored value.
				if(Worker.lastId == Globals.currentId && Worker.lastValue != Globals.currentValue)
					Controller.getInstance().handle(Worker.lastValue);
				// The exit flag is only checked once per second, so stopping can lag by up to a
				// second.
				Thread.sleep(1000);
			}
		}
		catch(Exception e)
			{  }
	}

	// Returns the first flag while the shared values are unchanged; otherwise stores them and returns the second flag.
	public static boolean poll()
	{
		// Unchanged values yield false (flags[0] is 0); a change yields true after storing.
		if(lastId == Globals.currentId && lastValue == Globals.currentValue)
			return flags[0] != 0;
		lastId = Globals.currentId;
		lastValue = Globals.currentValue;
		return flags[1] != 0;
	}

	private static int lastId,
		lastValue;

	private static void initFlags()
	{
		flags = new int[2];
		flags[0] = 0;
		flags[1] = 1;
	}

	private static int[] flags;

	static
	{
		initFlags();
	}
}
