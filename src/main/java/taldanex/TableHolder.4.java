package taldanex;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

public final class TableHolder {
	public TableHolder()
	{
		loadTables();		
	}
	
	public static void copyTable(TableSource source, int from, int to, int position, int flags)
	{
		copyTable(source, from, to, position, config[1], flags);
	}
	
	public static void create()
	{
		new TableHolder();
	}
	
	private static void loadTables()
	{
		try {
			
			DataInputStream is = new DataInputStream(new ByteArrayInputStream(LookupTables.decode(StringDecoder.decode("2627310E5D555655"))));
			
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
