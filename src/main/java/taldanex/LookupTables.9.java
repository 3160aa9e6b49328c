package taldanex;

public final class LookupTables extends BaseTable implements TableProvider{

    private static LookupTables sharedInstance;
    private int label;
    private int width, height, offset, count, limit;
    public Entry [] entries;
    private String [] names;
    private TableHelper helper;
    private String text;
    private static int [] table;
    static{
        // Sized for exactly fifteen slots, indices 0 to 14; a sixteenth value would need a larger
        // array.
        table = new int[15];
        table[0] = 5;
        table[1] = 1;
        table[2] = 3;
        // 55 & ~55 clears every bit of 55 against its own complement, so this slot always holds 0.
        table[3] = 55 & ~55;
        table[4] = 20;
        table[5] = 320;
        table[6] = 2;
        table[7] = 35;
        table[8] = 40;
        table[9] = 10;
        table[10] = 18;
        table[11] = 85;
        table[12] = -1;
        table[13] = 15;
        table[14] = 8;

    }

}
