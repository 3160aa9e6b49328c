package taldanex;

public final class LookupTables {

    // Fills the code list and builds the short table from it
    static {
        // The block below reads codes by position, so changing or reordering any entry changes the
        // sizes, indices and values of the table.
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

        // The table gets codes[0] = 9 rows, and indices 0 through 8 are each assigned below, so no
        // row stays null.
        short[][] table = new short[codes[0]][];
        int index = codes[1];
        // Most rows have codes[2] = 3 entries. Each value is cast to short, which holds every
        // value used here (the largest is 282).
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
        // Row 3 sets only its last entry, to codes[4] = 1, so its first two entries stay 0.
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
        // Row 8 has only codes[6] = 2 entries, both 0, so reading index 2 of this row throws.
        short[] row8 = new short[codes[6]];
        table[index8] = row8;
        tables = table;
    }
}
