package taldanex;

/**
 * Three per-object arrays that start null, and static tables of capacity[0] slots each.
 */
public final class Tables {

	public short[] primaryShorts;

	public short[] secondaryShorts;

	public byte[] byteData;

	public static int[] data;
	public static int[] codes;
	public static int[] offsets;
	public static int[] lengths;
	public static int[][] rows;
	public static int[][] columns;
	public static Entry[] entries;
	private static Tables instance;
	// Shared length used to size every table below
	private static int[] capacity;
	static {
		capacity = new int[1];
		// Every table below gets three slots, indices 0 to 2, and changing this one value resizes
		// them all together.
		capacity[0] = 3;
		data = new int[capacity[0]];
		codes = new int[capacity[0]];
		offsets = new int[capacity[0]];
		lengths = new int[capacity[0]];
		// Only the outer arrays are created, so each row and column slot stays null until assigned
		// and must be checked before indexing.
		rows = new int[capacity[0]][];
		columns = new int[capacity[0]][];
		entries = new Entry[capacity[0]];
	}

	public static Tables get() {
		if (instance == null)
			instance = new Tables();
		return instance;
	}
}
