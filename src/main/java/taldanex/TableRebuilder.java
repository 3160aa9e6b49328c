package taldanex;

import main.GameCanvas;

public final class TableRebuilder
        implements Transformer {

    // The angle of the next entry in degrees and how far it advances per entry
    public int mode;
    public int step;
    public int radius;
    // The centre the points are placed around
    public int seed;
    public int offset;
    public int[] tableA = new int[config[5]];
    public int[] tableB = new int[config[5]];
    public int[] tableC = new int[config[5]];
    public int[] tableD = new int[config[5]];
    // [4] first entry, [5] entries, [22] radius divisor, [23] to [25] the quadrant bounds
    private static int[] config;

    static {
        config = new int[26];
        config[4] = 0;
        config[5] = 36;
        config[22] = 1;
        config[23] = 90;
        config[24] = 180;
        config[25] = 270;
    }

    /**
     * Fills tableA..tableD from index config[4] to the end of tableA, only while
     * GameCanvas.tablesReady is false; once it is true the method does nothing.
     */
    private void rebuildTables() {
        if (!GameCanvas.tablesReady) {
            for (int i = config[4]; i
                    < tableA.length; i++) {
                // tableA holds the scaled cosine part and tableB the sine part of radius at angle
                // mode, both divided by config[22] before scaling.
                tableA[i] = MathUtil.scale(radius
                        * MathUtil.cos(mode)
                        / config[22]);
                tableB[i] = MathUtil.scale(radius
                        * MathUtil.sin(mode)
                        / config[22]);
                // place the point around (seed, offset) by the quadrant that mode falls in
                if (mode
                        < config[23]) {
                    tableC[i] = seed
                            + tableB[i];
                    tableD[i] = offset
                            - tableA[i];
                } else if (mode
                        >= config[23]
                        && mode
                        < config[24]) {
                    tableC[i] = seed
                            - tableB[i];
                    tableD[i] = offset
                            - tableA[i];
                } else if (mode
                        >= config[24]
                        && mode
                        < config[25]) {
                    tableC[i] = seed
                            - tableB[i];
                    tableD[i] = offset
                            + tableA[i];
                } else {
                    tableC[i] = seed
                            + tableB[i];
                    tableD[i] = offset
                            + tableA[i];
                }
                // mode advances by step per entry, so each index gets the next angle.
                mode += step;
            }
            return;
        }
    }
}
