package taldanex;

public final class Options {

	public Owner owner;

	public int index;

	public int count;

	public int total;

	public short weight;

	public int level;

	public short code;

	/**
	 * The value is zero because ~x & x is zero for any x.
	 */
	private static int[] flags;

	// flags[0] is always 0, so this starts out false
	public boolean ready = flags[0] != 0;

	public String name;

	private static Options instance;

	// Set by the main menu's options entry
	public boolean flag;

	public static int gameType;

	public static int labelStyle;

	public static boolean labelToggle;

	public long start;

	public long end;

	public int size;

	public static Options getInstance() {
		if (instance == null) {
			instance = new Options();
		}
		return instance;
	}

	static {
		(flags = new int[1])[0] = (0x5C ^ -1) & 0x5C;
	}
}
