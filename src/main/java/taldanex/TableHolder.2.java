package taldanex;

public final class TableHolder
{
	private static int[] sharedIntTable;
	public int count;
	private int offset;
	public byte flag;
	public static byte[] byteBuffer;
	public static Entry entry;
	/**
	 * Read at construction, so sharedIntTable must be set with at least two entries first; later
	 * changes aren't picked up.
	 */
	private int index = sharedIntTable[1];
	public short shortValue;
	public int[] intArray;
	public int total;
	public int mode;
	public int[] indexes;
	public int limit;
	private static int[] staticInts;
	public static Node node;
	public int size;
	public static Node start;
	public int value;
}
