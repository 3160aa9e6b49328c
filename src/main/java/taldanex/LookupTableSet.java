/*
 * Holds lookup table state: static fields shared by all instances and per-instance fields, adding
 * no methods to LookupTableBase.
 */
package taldanex;

public class LookupTableSet extends LookupTableBase{
	/**
	 * Being static and public, this array is shared by every instance and writable from any code.
	 */
	public static Entries[] entries;
	private static int[] indices;
	private int cursor;
	private long seed;
	public static boolean enabled;
	public Entries current;
	private int mode;
	public int length;
	private static int index;
	public int[] indexes;
	private long offset;
	private int limit;
	public boolean ready;
	
}
