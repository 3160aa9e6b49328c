package taldanex;

public final class Config {

	public int mode;

	public String label;

	public int limit;

	public Handler handler;

	public boolean enabled;

	public boolean locked;

	public long deadline;

	public int retries;

	private static int[] defaults;

	// The two values HeroMenu toggles a setting between: [0] off, [1] on
	public static int[] values;

	public long timeout;

	public Config() {
	}

	/**
	 * Takes mode 70 and limit 20 from defaults; the no-argument constructor leaves both at zero.
	 */
	public Config(String label) {
		mode = defaults[0];
		this.label = label;
		limit = defaults[1];
	}

	static {
		(defaults = new int[2])[0] = 0x46;
		// The static block fills defaults before any constructor can run, so the labeled
		// constructor never reads a null array.
		defaults[1] = 0x14;
		(values = new int[2])[0] = 0;
		values[1] = 1;
	}

	// A setting is on when its saved byte is above zero; one never saved reads -1, off.
	public static boolean getBoolean(String key) {
		return RecordStoreHelper.readFirstByte(key) > 0;
	}

	// Where ImageLoader takes sprite images from; ImageLoader's params[2] means local only
	public static int source;
}
