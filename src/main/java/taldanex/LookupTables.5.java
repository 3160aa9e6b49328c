package taldanex;

public final class LookupTables {
    /**
     * Each instance builds its own Decoder when constructed.
     */
    private Decoder decoder = new Decoder(StringDecoder.decode("2D1308025340745E0C553802537157562D1B0A"));
    private TableHolder tableHolder;
    private int keyOffset;
    private int keyLength;
    private int bias;
    private int checksum;
    private int stateA;
    private int stateB;
    private int rowIndex;
	private int colIndex;
	private int cursor;

    /**
     * Static, so every LookupTables instance shares these tables; public and non-final, so any
     * code can reassign them.
     */
    public static short[][] shortTables;
    public boolean enabled;
    public int size;

    private static int[] intTable;

    private boolean initialized;
}
