package taldanex;

/**
 * Holds a constant pool, a context, two identifiers and an 18-slot code table, all built once when
 * the class loads.
 */
public final class LookupTables {

    static {
        (constants = new int[62])[0] = 18;
        // 0x42 & ~0x42 is 0, so the first pair writes slot 0.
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
        // 0x65 ^ 1 is 101 ^ 1 = 100, so slot 9 gets 100, between 99 and 101.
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
        // 2 + 114 + 8 + 44 = 168, between 167 and 169.
        constants[56] = 2
                + 114 - -8 + 44;
        constants[57] = 169;
        constants[58] = 170;
        constants[59] = 238;
        constants[60] = 241;
        constants[61] = 266;
        // Runs after the pool is filled, because the table build below reads entries 0 to 36.
        context = new Context();
        primaryId = new Identifier(StringDecoder.decode("1E3E0B1E7E514643"));
        secondaryId = new Identifier(StringDecoder.decode("1E3E0B1E7C554244"));
        // Code table: each slot is filled from a pair of entries in the constant pool
        int[] table = new int[constants[0]];
        // Even entries give the slots 0 to 17, each used once, so every slot of the 18-entry table
        // gets exactly one value from the next entry.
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
        // Published only after every slot is written.
        codeTable = table;
    }
}
