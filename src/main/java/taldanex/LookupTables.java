/*
 * Builds fixed integer and short tables in static initializers and offers small accessors over
 * them: a 3-by-3 grid, two triples, a code table, a nine-row short table, a character permutation
 * and a shift for range indices. The static blocks run in textual order at class load. The
 * inherited constants pool is filled, read to build the grid and triples, then replaced by a
 * second pool from which the code table is built, so anything reading constants afterwards sees
 * only the second pool. load reads three tables from numbered resources into TableData, and spread
 * and offset share one Random. One instance is created lazily by getInstance; instance methods
 * write the static index and per-instance range fields.
 */
package taldanex;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Image;

/**
 * Fixed tables filled once at class load by the static blocks below, in declaration order; some
 * of the fields come from the superclass or interface.
 */
public final class LookupTables
        extends AbstractLookupBase
        implements LookupContract, TableSource, TableProvider {
    // Its first entry sets ready; the superclass's table is the grid below
    private static int[] readyTable;
    private static LookupTables instance;

    public static boolean ready;
    // Index of the current entry on the shown screen
    public static int index;

    static {
        readyTable = new int[]{0, 1, 8885, 2, 10, 3, 4, 5, 6, 7, 8, 9, 11};
        // readyTable[0] is 0, so ready starts false; no other entry of readyTable is read here.
        ready = readyTable[0] != 0;
    }

    // Shared integer constants; the tables below are built by indexing into them.
    static {
        // The next block reads only indices 0 to 16 of this pool before a later block assigns
        // constants a new 62-entry array.
        constants = new int[50];
        constants[0] = 0;
        constants[1] = 3;
        constants[2] = 64;
        constants[3] = 1;
        constants[4] = 30;
        constants[5] = 2;
        constants[6] = 31;
        constants[7] = 9;
        constants[8] = 29;
        constants[9] = 32;
        constants[10] = 6;
        constants[11] = 27;
        constants[12] = 28;
        constants[13] = 13;
        constants[14] = 8;
        constants[15] = 12;
        constants[16] = 7;
        constants[17] = 4;
        constants[18] = 168;
        constants[19] = 350;
        constants[20] = 45;
        constants[21] = 39;
        constants[22] = 40;
        constants[23] = 41;
        constants[24] = -2013265920;
        constants[25] = 200;
        constants[26] = 128;
        constants[27] = 100;
        constants[28] = 10;
        constants[29] = 15;
        constants[30] = 60;
        constants[31] = 26;
        constants[32] = 35;
        constants[33] = 8000;
        constants[34] = 8001;
        constants[35] = 5;
        constants[36] = 110;
        constants[37] = 117;
        constants[38] = 234;
        constants[39] = 80;
        constants[40] = 78;
        constants[41] = 65;
        constants[42] = -1;
        constants[43] = 20;
        constants[44] = 16;
        constants[45] = 70;
        constants[46] = 55;
        constants[47] = -28;
        constants[48] = 10019;
        constants[49] = 10020;
    }

    static {
        // constants[0] is 0, so defaultFlag is false and i is 0, the first row.
        defaultFlag = (constants[0] != 0);
        int i = constants[0];
        // Traced through the pool, the grid rows are {64,30,31}, {9,29,32} and {6,27,28}, and
        // every index used is 0, 1 or 2.
        int[][] grid = new int[constants[1]][];
        grid[i] = new int[constants[1]];
        grid[i][constants[0]] = constants[2];
        grid[i][constants[3]] = constants[4];
        grid[i][constants[5]] = constants[6];
        grid[constants[3]] = new int[constants[1]];
        grid[constants[3]][constants[0]] = constants[7];
        grid[constants[3]][constants[3]] = constants[8];
        grid[constants[3]][constants[5]] = constants[9];
        grid[constants[5]] = new int[constants[1]];
        grid[constants[5]][constants[0]] = constants[10];
        grid[constants[5]][constants[3]] = constants[11];
        grid[constants[5]][constants[5]] = constants[12];
        // The grid is the superclass's table; this class's own table (below) is a plain int[].
        AbstractLookupBase.table = grid;
        // first becomes {2,13,8} and second {1,12,7}, each read from the same pool.
        int[] first = new int[constants[1]];
        first[constants[0]] = constants[5];
        first[constants[3]] = constants[13];
        first[constants[5]] = constants[14];
        firstTriple = first;
        int[] second = new int[constants[1]];
        second[constants[0]] = constants[3];
        second[constants[3]] = constants[15];
        second[constants[5]] = constants[16];
        secondTriple = second;
    }

    // [0] first table, [1] table count: one per id that BaseAssetLoader.loadData passes in
    private static int[] bounds;

    static {
        (bounds = new int[2])[0] = 0;
        // load loops i from 0 to 2, so the byte array passed to it must hold at least three
        // entries.
        bounds[1] = 3;
    }

    // Reads each table's two dimensions and its data from the numbered resource.
    // Not private: BaseAssetLoader.loadData loads the tables through it.
    static void load(byte[] bytes)
            throws IOException {
        for (int i = bounds[0]; i < bounds[1]; i++) {
            // The resource name is the decoded prefix followed by bytes[i] written as a signed
            // decimal number, since a byte concatenated to a String prints its value.
            DataInputStream in = new DataInputStream(Resources.open(StringDecoder.decode("4718170A51441E") + bytes[i]));
            // rows and columns are the first two bytes, each 0 to 255; at end of stream read
            // returns -1, which the char cast turns into 65535.
            TableData.rows[i] = (char)in.read();
            TableData.columns[i] = (char)in.read();
            // codes[i] is sized to the bytes available after the two header bytes; the loop then
            // reads rows times columns of them, so that product must not exceed the size, and any
            // surplus slots stay 0.
            TableData.codes[i] = new int[in.available()];
            for (int j = bounds[0]; j < TableData.rows[i] * TableData.columns[i]; j++)
                TableData.codes[i][j] = in.read();
            // sizes[i] matches codes[i] in length and is left all zero here.
            TableData.sizes[i] = new int[TableData.codes[i].length];
            in.close();
        }

    }

    // The data kept under the key (TableHolder's tables), or null when none was stored.
    public static byte[] readRecord(String key) {
        return RecordStoreHelper.readRecord(key);
    }

    // ImageCache's images by path; null when the image is missing, so the caller keeps going.
    public static Image lookup(String path) {
        return ImageLoader.tryLoad(path);
    }

    // The grid entry at row and column (TableFiller's entry count)
    public static int lookup(int row, int column) {
        // The qualifier is needed because this class declares its own private static int[] named
        // table, which hides the inherited grid; row and column must each be 0 to 2, e.g.
        // lookup(1, 2) returns 32.
        return AbstractLookupBase.table[row][column];
    }

    // A random part of value, from 0 to value (either sign), for effect delays and placing
    public static int spread(int value) {
        // nextInt(257) gives 0 to 256 inclusive, so the factor reaches value itself at 256; value
        // 10 with draw 128 gives 1280 / 256 = 5. Division truncates toward zero, so a negative
        // value yields a result from value up to 0. value times 256 must fit an int, so its
        // magnitude must stay below 8388608.
        return value * random.nextInt(257) / 256;
    }

    // A random offset from -value to value
    public static int offset(int value) {
        // Doubling then subtracting recentres the range: for value 10, spread(20) gives 0 to 20,
        // so the result is -10 to 10. Because of the doubling, the magnitude of value must stay
        // below 4194304 to keep spread within range.
        return spread(value << 1) - value;
    }

    // The code of a small value in the character code table
    public static int encode(short value) {
        // characters holds each of 0 to 17 exactly once, so value must be 0 to 17 and distinct
        // inputs give distinct results; encode(3) returns 5 and encode(11) returns 17. A negative
        // value throws ArrayIndexOutOfBoundsException.
        return characters[value];
    }

    /**
     * One generator serves both spread and offset, so their draws come from a single shared
     * sequence.
     */
    private static Random random = new Random();

    public static LookupTables getInstance() {
        // Created on the first call; every later call returns the same object.
        if (instance == null)
            instance = new LookupTables();
        return instance;
    }

    // The shared tables whose index HeroState.reset starts over before a level's panel shows
    public static LookupTables buildIndex() {
        // Returns the same object as getInstance; it builds nothing and leaves index unchanged.
        return getInstance();
    }

    // The shown screen's current entry is the first one again
    public final void initIndex() {
        // index is static, so calling this on any instance resets the value seen by every reader
        // of LookupTables.index.
        index = 0;
    }

    public static GraphicsHelper context;
    public static Identifier primaryId;
    public static Identifier secondaryId;
    public static int[] codeTable;

    static {
        // constants takes a new pool here; the blocks above are done with the first one.
        (constants = new int[62])[0] = 18;
        // 0x42 & ~0x42 is 0, so constants[1] is 0; likewise constants[20] is 0x65 ^ 1 = 100 and
        // constants[56] is 2 + 114 + 8 + 44 = 168.
        constants[1] = 0x42
                & (0x42 ^ -1);
        constants[2] = 79;
        constants[3] = 1;
        constants[4] = 80;
        constants[5] = 2;
        constants[6] = 81;
        constants[7] = 3;
        constants[8] = 85;
        constants[9] = 4;
        constants[10] = 86;
        constants[11] = 5;
        constants[12] = 90;
        constants[13] = 6;
        constants[14] = 91;
        constants[15] = 7;
        constants[16] = 92;
        constants[17] = 8;
        constants[18] = 99;
        constants[19] = 9;
        constants[20] = 0x65
                ^ 1;
        constants[21] = 10;
        constants[22] = 101;
        constants[23] = 11;
        constants[24] = 102;
        constants[25] = 12;
        constants[26] = 103;
        constants[27] = 13;
        constants[28] = 104;
        constants[29] = 14;
        constants[30] = 105;
        constants[31] = 15;
        constants[32] = 106;
        constants[33] = 16;
        constants[34] = 107;
        constants[35] = 17;
        constants[36] = 108;
        constants[37] = 279;
        constants[38] = 110;
        constants[39] = 96;
        constants[40] = 28;
        constants[41] = 200;
        constants[42] = 67;
        constants[43] = 68;
        constants[44] = 69;
        constants[45] = 70;
        constants[46] = 50;
        constants[47] = 122;
        constants[48] = 24;
        constants[49] = 48;
        constants[50] = 137;
        constants[51] = 156;
        constants[52] = 159;
        constants[53] = 157;
        constants[54] = 165;
        constants[55] = 167;
        constants[56] = 2
                + 114 - -8 + 44;
        constants[57] = 169;
        constants[58] = 170;
        constants[59] = 238;
        constants[60] = 241;
        constants[61] = 266;
        // context and both identifiers are created once per class load and shared through these
        // static fields.
        context = new GraphicsHelper();
        primaryId = new Identifier(StringDecoder.decode("1E3E0B1E7E514643"));
        secondaryId = new Identifier(StringDecoder.decode("1E3E0B1E7C554244"));
        // Code table: each slot is filled from a pair of entries in the constant pool
        int[] table = new int[constants[0]];
        // Each odd pool entry names a slot and the following even entry its value, so slots 0 to
        // 17 hold 79, 80, 81, 85, 86, 90, 91, 92, then 99 up to 108 in steps of 1; pool entries 37
        // to 61 are not read in this block.
        table[constants[1]] = constants[2];
        table[constants[3]] = constants[4];
        table[constants[5]] = constants[6];
        table[constants[7]] = constants[8];
        table[constants[9]] = constants[10];
        table[constants[11]] = constants[12];
        table[constants[13]] = constants[14];
        table[constants[15]] = constants[16];
        table[constants[17]] = constants[18];
        table[constants[19]] = constants[20];
        table[constants[21]] = constants[22];
        table[constants[23]] = constants[24];
        table[constants[25]] = constants[26];
        table[constants[27]] = constants[28];
        table[constants[29]] = constants[30];
        table[constants[31]] = constants[32];
        table[constants[33]] = constants[34];
        table[constants[35]] = constants[36];
        codeTable = table;
    }

    /**
     * Each instance builds its own Decoder at construction, so the first getInstance call also
     * creates one.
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

    public static short[][] shortTables;
    public boolean enabled;
    public int size;

    private static int[] intTable;

    private boolean initialized;

    private static int[] codes;
    public static short[][] tables;

    // Fills the code list and builds the short table from it
    static {
        codes = new int[26];
        codes[0] = 9;
        codes[1] = 0;
        codes[2] = 3;
        codes[3] = 68;
        codes[4] = 1;
        codes[5] = 264;
        codes[6] = 2;
        codes[7] = 4;
        codes[8] = 30;
        codes[9] = 120;
        codes[10] = 66;
        codes[11] = 280;
        codes[12] = 111;
        codes[13] = 5;
        codes[14] = 90;
        codes[15] = 6;
        codes[16] = 125;
        codes[17] = 7;
        codes[18] = 47;
        codes[19] = 282;
        codes[20] = 8;
        codes[21] = 100;
        codes[22] = 10;
        codes[23] = 15;
        codes[24] = -1;
        codes[25] = 33;

        // codes[0] is 9, so tables has rows 0 to 8. Traced: rows 0 to 2 are {68,264,4},
        // {30,120,4}, {66,280,4}; row 3 is {0,0,1}; rows 4 to 6 are {111,68,2}, {90,68,2},
        // {125,68,2}; row 7 is {47,282,6}; row 8 has two slots, left {0,0}.
        short[][] table = new short[codes[0]][];
        // This local index shadows the static field of the same name, so the block leaves
        // LookupTables.index untouched.
        int index = codes[1];
        short[] row = new short[codes[2]];
        row[codes[1]] = (short)codes[3];
        row[codes[4]] = (short)codes[5];
        row[codes[6]] = (short)codes[7];
        table[index] = row;
        int index1 = codes[4];
        short[] row1 = new short[codes[2]];
        row1[codes[1]] = (short)codes[8];
        row1[codes[4]] = (short)codes[9];
        row1[codes[6]] = (short)codes[7];
        table[index1] = row1;
        int index2 = codes[6];
        short[] row2 = new short[codes[2]];
        row2[codes[1]] = (short)codes[10];
        row2[codes[4]] = (short)codes[11];
        row2[codes[6]] = (short)codes[7];
        table[index2] = row2;
        int index3 = codes[2];
        short[] row3 = new short[codes[2]];
        row3[codes[6]] = (short)codes[4];
        table[index3] = row3;
        int index4 = codes[7];
        short[] row4 = new short[codes[2]];
        row4[codes[1]] = (short)codes[12];
        row4[codes[4]] = (short)codes[3];
        row4[codes[6]] = (short)codes[6];
        table[index4] = row4;
        int index5 = codes[13];
        short[] row5 = new short[codes[2]];
        row5[codes[1]] = (short)codes[14];
        row5[codes[4]] = (short)codes[3];
        row5[codes[6]] = (short)codes[6];
        table[index5] = row5;
        int index6 = codes[15];
        short[] row6 = new short[codes[2]];
        row6[codes[1]] = (short)codes[16];
        row6[codes[4]] = (short)codes[3];
        row6[codes[6]] = (short)codes[6];
        table[index6] = row6;
        int index7 = codes[17];
        short[] row7 = new short[codes[2]];
        row7[codes[1]] = (short)codes[18];
        row7[codes[4]] = (short)codes[19];
        row7[codes[6]] = (short)codes[15];
        table[index7] = row7;
        int index8 = codes[20];
        short[] row8 = new short[codes[6]];
        table[index8] = row8;
        tables = table;
    }

    private static int[] characters;

    static {
        characters = new int['\u0012'];
        (LookupTables.characters)[ 0 ] = 2;
        (LookupTables.characters)[ 1 ] = 0;
        (LookupTables.characters)[ 2 ] = 1;
        (LookupTables.characters)[ 3 ] = 5;
        (LookupTables.characters)[ 4 ] = 3;
        (LookupTables.characters)[ 5 ] = 4;
        (LookupTables.characters)[ 6 ] = 10;
        (LookupTables.characters)[ 7 ] = 6;
        (LookupTables.characters)[ 8 ] = 7;
        (LookupTables.characters)[ 9 ] = 8;
        (LookupTables.characters)[ 10 ] = 9;
        (LookupTables.characters)[ 11 ] = 17;
        (LookupTables.characters)[ 12 ] = 11;
        (LookupTables.characters)[ 13 ] = 12;
        (LookupTables.characters)[ 14 ] = 13;
        (LookupTables.characters)[ 15 ] = 14;
        (LookupTables.characters)[ 16 ] = 15;
        (LookupTables.characters)[ 17 ] = 16;
    }

    private int baseOffset;
    private int endBaseOffset;
    public int rangeStart;
    public int rangeEnd;
    public int lowIndex;
    public int highIndex;
    public byte tableTag;
    // [0] the shift from offsets to table indices: 16 units a slot
    private static int[] shiftTable;

    static {
        (shiftTable = new int[1])[0] = 4;
    }

    public final int getEndBaseOffset() {
        return endBaseOffset;
    }

    public final void setRange(int rangeStartValue, int rangeEndValue) {
        rangeStart = rangeStartValue;
        rangeEnd = rangeEndValue;
        // Table indices are the offsets from each base, scaled down by the first shift entry
        lowIndex = (rangeStartValue - baseOffset) >> shiftTable[0];
        // With bases of 0, setRange(100, 260) gives lowIndex 100 >> 4 = 6 and highIndex 260 >> 4 =
        // 16; the arithmetic shift rounds down, so an offset below its base gives a negative
        // index, e.g. -1 >> 4 is -1.
        highIndex = (rangeEndValue - endBaseOffset) >> shiftTable[0];
        // tableTag stores the shift amount itself, 4, narrowed to a byte.
        tableTag = (byte) shiftTable[0];
    }

    private static LookupTables sharedInstance;
    private int label;
    private int width, height, offset, count, limit;
    public Entry [] entries;
    private String [] names;
    private TableHelper helper;
    private String text;
    /**
     * Inside this class an unqualified table means this private array, not the inherited grid,
     * which is why the grid is always reached as AbstractLookupBase.table.
     */
    private static int [] table;
    static{
        table = new int[15];
        table[0] = 5;
        table[1] = 1;
        table[2] = 3;
        // 55 & ~55 is 0, so table[3] is 0; the other entries are literal values.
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
