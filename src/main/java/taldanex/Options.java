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

	public long start;

	public long end;

	public int size;

	static {
		(flags = new int[1])[0] = (0x5C ^ -1) & 0x5C;
	}
}
