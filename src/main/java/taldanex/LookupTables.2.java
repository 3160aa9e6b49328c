package taldanex;

/**
 * Holds three fixed int tables filled once at class load; fields come from the superclass or
 * interface and are set in declaration order of the two static blocks below.
 */
public final class LookupTables
        extends AbstractLookupBase
        implements LookupContract {

    // Shared integer constants; the tables below are built by indexing into them.
    static {
        // Every other table here reads this array, so this block must run before the next one.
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
        // constants[0] is 0, so defaultFlag starts false.
        defaultFlag = (constants[0] != 0);
        int i = constants[0];
        // constants[1] is 3, giving a 3x3 grid; rows 0, 1 and 2 are indexed via constants[0], [3]
        // and [5], which hold 0, 1 and 2.
        int[][] grid = new int[constants[1]][];
        grid[i] = new int[constants[1]];
        // Row 0 becomes {64, 30, 31}.
        grid[i][constants[0]] = constants[2];
        grid[i][constants[3]] = constants[4];
        grid[i][constants[5]] = constants[6];
        grid[constants[3]] = new int[constants[1]];
        // Row 1 becomes {9, 29, 32}.
        grid[constants[3]][constants[0]] = constants[7];
        grid[constants[3]][constants[3]] = constants[8];
        grid[constants[3]][constants[5]] = constants[9];
        grid[constants[5]] = new int[constants[1]];
        // Row 2 becomes {6, 27, 28}.
        grid[constants[5]][constants[0]] = constants[10];
        grid[constants[5]][constants[3]] = constants[11];
        grid[constants[5]][constants[5]] = constants[12];
        table = grid;
        int[] first = new int[constants[1]];
        // firstTriple becomes {2, 13, 8}.
        first[constants[0]] = constants[5];
        first[constants[3]] = constants[13];
        first[constants[5]] = constants[14];
        firstTriple = first;
        int[] second = new int[constants[1]];
        // secondTriple becomes {1, 12, 7}.
        second[constants[0]] = constants[3];
        second[constants[3]] = constants[15];
        second[constants[5]] = constants[16];
        secondTriple = second;
    }
}
