/*
 * Fills, once when the class loads, a shared 40-entry integer array, then uses its first six
 * entries as the size, indexes and values of two local four-slot tables whose entries are 1 or -1.
 */
package taldanex;

public class LookupTableSetup extends AbstractTableBase {
    /**
     * Static and shared across the class; set only in the static block below, which must fill it
     * before any table is built from it.
     */
    private static int[] lookupValues;

    // Fills the shared lookup values, then builds two small tables indexed by them.
    static {
        lookupValues = new int[40];
        lookupValues[0] = 4;
        lookupValues[1] = 0;
        lookupValues[2] = 1;
        lookupValues[3] = -1;
        lookupValues[4] = 2;
        lookupValues[5] = 3;
        lookupValues[6] = 23;
        lookupValues[7] = 3
                ^ 0x29;
        lookupValues[8] = 45;
        lookupValues[9] = 51;
        lookupValues[10] = 7;
        lookupValues[11] = 9;
        lookupValues[12] = 10;
        lookupValues[13] = 5;
        lookupValues[14] = 11;
        lookupValues[15] = 6;
        lookupValues[16] = 57;
        lookupValues[17] = 62;
        lookupValues[18] = 98;
        lookupValues[19] = 15;
        lookupValues[20] = 50;
        lookupValues[21] = 265;
        lookupValues[22] = 33;
        lookupValues[23] = 60;
        lookupValues[24] = 19;
        lookupValues[25] = -50;
        lookupValues[26] = 18;
        lookupValues[27] = -5;
        lookupValues[28] = -90;
        lookupValues[29] = 100;
        lookupValues[30] = 110;
        lookupValues[31] = 16;
        lookupValues[32] = 20;
        lookupValues[33] = 8;
        lookupValues[34] = 545;
        lookupValues[35] = 24;
        lookupValues[36] = 47;
        lookupValues[37] = 65;
        lookupValues[38] = 113;
        lookupValues[39] = 40;
        // The size comes from lookupValues[0], which is 4, and the writes below go to slots 0, 1,
        // 2 and 3, which hold 1, -1, 1 and -1.
        final int[] table = new int[lookupValues[0]];
        table[lookupValues[1]] = lookupValues[2];
        // lookupValues[2] serves here as an index (1), and in the line above as a value.
        table[lookupValues[2]] = lookupValues[3];
        table[lookupValues[4]] = lookupValues[2];
        table[lookupValues[5]] = lookupValues[3];
        // Same size and indexes as table, but slots 0 to 3 hold 1, -1, -1 and 1.
        final int[] backTable = new int[lookupValues[0]];
        backTable[lookupValues[1]] = lookupValues[2];
        backTable[lookupValues[2]] = lookupValues[3];
        backTable[lookupValues[4]] = lookupValues[3];
        backTable[lookupValues[5]] = lookupValues[2];
    }
}
