package taldanex;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Image;

/**
 * Static fields here are shared by every TableHolder; only the non-static ones belong to each
 * object.
 */
public final class TableHolder
        extends BaseTable
        implements TableAccess {

    private static int[] intTableA;
    private int[] intTableB;
    private int indexA;
    private int intTableC;
    private static int[] intTableD;
    private static int counterA;
    private int counterB;
    private static int counterC;
    /**
     * This is public and not final, so any code can replace it or set it to null.
     */
    public static TableHolder instance;
    private int offsetA;
    private static int[] intTableE;
    private static int[][] table2D;
    private int offsetB;
    private static TableHelper helperInstance;
    public static boolean flagA;
    private static int checksum;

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

    private static int intValue;
    public static int[][] intTable;
    private static int[] codes;
    public static byte[] byteTable;
    private static Image imageCache;
    public static Image[] imageArray;
    // Shared by every holder, apart from the per-object shortValue above
    public static short sharedShortValue;
    public static Entry[] entries;
    public static Resource decoder;
    private static int[] config;
    // The tables read by loadTables: one row of five values per entry, null for a dropped row
    public static int[][] table;
    

static {
        // The second element evaluates to 0, since 0x1A and 0xFFFFFFE5 share no set bits.
        TableHolder.codes = new int[] { 4, 0x1A & 0xFFFFFFE5, 1, 2, 3, -2013265920, 5, 84, 90, 372, 384, 371, 377, 256, 127, 1000, 200 };
        // loadTables and copyTable read this pool as config: [1] first row, [0] and [2]-[4] the
        // columns, [6] the row width, [7]-[12] the three kept row ranges, [13] the value limit.
        config = TableHolder.codes;
        // A new holder starts at index 0.
        sharedIntTable = new int[2];
        // Built once when the class first loads, so every caller shares this one decoder.
        TableHolder.decoder = new Resource(StringDecoder.decode("1E3E0B1E43"));
        TableHolder.imageCache = null;
    }

	public TableHolder()
	{
		loadTables();		
	}
	
	public static void copyTable(TableSource source, int from, int to, int position, int flags)
	{
		copyTable(source, from, to, position, config[1], flags);
	}
	
	/**
	 * Copies rows from..to-1 of the loaded table to the rows from position on; offset is added to
	 * the values of the columns whose bit is set in flags. The source only names where the rows
	 * came from: the loaded table is the one held here.
	 */
	public static void copyTable(TableSource source, int from, int to, int position, int offset, int flags)
	{
		int[][] rows = new int[to - from][];
		for (int i = from; i < to; i++)
		{
			if (table[i] != null)
			{
				rows[i - from] = new int[table[i].length];
				for (int j = config[1]; j < table[i].length; j++)
					rows[i - from][j] = ((flags >> j) & config[2]) != 0 ? table[i][j] + offset : table[i][j];
			}
		}
		// Copied out first, so ranges that overlap still read the old rows.
		System.arraycopy(rows, config[1], table, position, rows.length);
	}
	
	public static void create()
	{
		new TableHolder();
	}
	
	private static void loadTables()
	{
		try {
			
			DataInputStream is = new DataInputStream(new ByteArrayInputStream(LookupTables.readRecord(StringDecoder.decode("2627310E5D555655"))));
			
			// The short count sizes the table; a negative count makes the array allocation throw,
			// which the catch reports, leaving the table unset.
			final int length = is.readShort();
			table = new int[length][config[6]];
			
    		for(int i=config[1]; i<length; i++)
    		{
    			table[i][config[1]] = is.readUnsignedByte();
    			table[i][config[2]] = is.readShort();
    			table[i][config[3]] = is.readShort();
    			table[i][config[4]] = is.readShort();
    			// Each row holds one unsigned byte then four shorts; reading order must match the
    			// stream layout exactly.
    			table[i][config[0]]= is.readShort();
    			
    			// rows outside the three kept ranges are dropped when any value reaches the limit
    			if(!((i>=config[7] && i<=config[8])||(i>=config[9] && i<=config[10])||(i>=config[11] && i<=config[12]))&&
    					(table[i][config[2]]>=config[13]||table[i][config[4]]>=config[13]||table[i][config[3]]>=config[13]||table[i][config[0]]>=config[13]))
    					table[i] = null;
    		}
		} catch (Exception e) {
			// Any read or decode failure is only printed, so callers may see a partially filled
			// table.
			e.printStackTrace();
		}
	}
}
