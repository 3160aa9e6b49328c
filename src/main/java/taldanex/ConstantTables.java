/*
 * Sets up integer lookup constants and four strings once, when the class is loaded. The first
 * static initializer fills the pool config and then uses its entries as sizes, indices and values
 * to build three local arrays. The second initializer assigns angleTable from a literal and each
 * String field from a StringDecoder.decode result. Static initializers run in textual order, so
 * config is complete before anything reads it, including the sizing of each instance's values
 * array from config[3].
 */
package taldanex;

/**
 * Each instance gets a values array of length config[3], which is 3, because class initialization
 * finishes before any constructor runs.
 */
public final class ConstantTables implements GameComponent {
    // Per-instance table sized from the constant pool
    public int[] values = new int[config[3]];
	
	
	// Constant pool that supplies the sizes, indices and values used below
	private static int[] config;
	static {
	    
		// Every index from 0 to 38 is assigned below, and many entries double as indices into the
		// arrays that follow, so changing one entry moves several array positions.
		config = new int[39];
        
        config[0] = 25;
		config[1] = 1;
		config[2] = 2;
        config[3] = 3;
        config[4] = 5;
        config[5] = 6;
        config[6] = 7;
        config[7] = 9;
        config[8] = 10;
        config[9] = 11;
        config[10] = 13;
        config[11] = 14;
        config[12] = 15;
        config[13] = 17;
        config[14] = 18;
        config[15] = 19;
        config[16] = 21;
        config[17] = 22;
        config[18] = 23;
        config[19] = 37;
        config[20] = 52;
        config[21] = 4;
        // The XOR gives 75, since 0x4a is 74.
        config[22] = 0x4a ^ 1;
        config[23] = 105;
        config[24] = 127;
        config[25] = 142;
        config[26] = 8;
        config[27] = 165;
        config[28] = 195;
        config[29] = 217;
        config[30] = 232;
        config[31] = 12;
        config[32] = 255;
        config[33] = 285;
        config[34] = 307;
        config[35] = 322;
        config[36] = 16;
        config[37] = 345;
        config[38] = 370;
	
        // The length is config[0], which is 25. An index with remainder 2 mod 4, such as 2, 6 or
        // 22, gets 2. Indices with remainder 1 or 3 get 1. Indices 0, 4, 8 and so on up to 24 stay
        // 0.
        byte[] table = new byte[config[0]];
        table[config[1]] = (byte)config[1]; table[config[2]] = (byte)config[2]; table[config[3]] = (byte)config[1]; table[config[4]] = (byte)config[1]; table[config[5]] = (byte)config[2]; table[config[6]] = (byte)config[1]; 
        table[config[7]] = (byte)config[1]; table[config[8]] = (byte)config[2]; table[config[9]] = (byte)config[1]; table[config[10]] = (byte)config[1]; table[config[11]] = (byte)config[2]; table[config[12]] = (byte)config[1]; 
        table[config[13]] = (byte)config[1]; table[config[14]] = (byte)config[2]; table[config[15]] = (byte)config[1]; table[config[16]] = (byte)config[1]; table[config[17]] = (byte)config[2]; table[config[18]] = (byte)config[1]; 

        // The length is config[14], which is 18. Each index from 1 to 17 is set, for example index
        // 1 to 15 and index 4 to 75, while index 0 stays 0.
        int[] tracedIDs = new int[config[14]];
        
        tracedIDs[config[1]] = config[12];
        tracedIDs[config[2]] = config[19];
        tracedIDs[config[3]] = config[20];
        tracedIDs[config[21]] = config[22];
        tracedIDs[config[4]] = config[23];
        tracedIDs[config[5]] = config[24];
        tracedIDs[config[6]] = config[25];
        tracedIDs[config[26]] = config[27];
        tracedIDs[config[7]] = config[28];
        tracedIDs[config[8]] = config[29];
        tracedIDs[config[9]] = config[30];
        tracedIDs[config[31]] = config[32];
        tracedIDs[config[10]] = config[33];
        tracedIDs[config[11]] = config[34];
        tracedIDs[config[12]] = config[35];
        tracedIDs[config[36]] = config[37];
        tracedIDs[config[13]] = config[38];

        // The length is config[36], which is 16. Indices 3 to 15 are set, for example 7 at index 3
        // and 1 at index 15, while indices 0 to 2 stay 0.
        int[] decLevels = new int[config[36]];
        
        decLevels[config[3]] = config[6];
        decLevels[config[21]] = config[5];
        decLevels[config[4]] = config[5];
        decLevels[config[5]] = config[5];
        decLevels[config[6]] = config[2];
        decLevels[config[26]] = config[2];
        decLevels[config[7]] = config[3];
        decLevels[config[8]] = config[3];
        decLevels[config[9]] = config[21];
        decLevels[config[31]] = config[4];
        decLevels[config[10]] = config[4];
        decLevels[config[11]] = config[4];
        decLevels[config[12]] = config[1];
	}

	// Filled by the second static block below
	public static int[] angleTable;
	/**
	 * These four fields stay null until the second static block assigns them.
	 */
	public static String secretOne;
	public static String secretTwo;
	public static String secretThree;
	public static String secretFour;
	
	static {
		// The literal holds 26 entries, at indices 0 to 25.
		angleTable = new int[] { 2, 5, 1, 120, 0, 360, 4, -12, 12, 40, 10, 114, 30, 3, 33, 20, 13, 24, 9, 6, 17, 22, 1024, 90, 180, 270 };
		// Encoded constants, unpacked from hex when the class is loaded
		secretOne = StringDecoder.decode("471A5C8A39DF1F5B7DB81CEB42C3EC723C006B6C0C739A97E6C70B6C86C990");
		// If any decode call throws, class initialization fails with an
		// ExceptionInInitializerError and the class cannot be used.
		secretTwo = StringDecoder.decode("4713AE55F3867BA46C7B630BF94A9FED0E6E769F027DC4F248520C30DF775CE76FF921");
		secretThree = StringDecoder.decode("471BFDB7893E390307733CE2AD6F5A9EB1B9EF89851CDBCA9CB669AF92ACBD469913E6");
		secretFour = StringDecoder.decode("471BB4A85335A18989B4B8AB56A8BDEEE2C38F7191F3D01E5DB1C46E13494FF46C38D3");
	}
	
}
