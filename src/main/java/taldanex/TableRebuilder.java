package taldanex;

import main.GameCanvas;

public final class TableRebuilder
        implements Transformer {

    // The angle of the next entry in degrees and how far it advances per entry
    public int angle;
    public int step;
    public int radius;
    // The centre the points are placed around
    public int centerX;
    public int centerY;
    public int[] cosParts = new int[config[5]];
    public int[] sinParts = new int[config[5]];
    public int[] pointsX = new int[config[5]];
    public int[] pointsY = new int[config[5]];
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
     * Fills cosParts..pointsY from index config[4] to the end of cosParts, only while
     * GameCanvas.tablesReady is false; once it is true the method does nothing.
     */
    private void rebuildTables() {
        if (!GameCanvas.tablesReady) {
            for (int i = config[4]; i
                    < cosParts.length; i++) {
                // cosParts holds the scaled cosine part and sinParts the sine part of radius at
                // angle, both divided by config[22] before scaling.
                cosParts[i] = MathUtil.scale(radius
                        * MathUtil.cos(angle)
                        / config[22]);
                sinParts[i] = MathUtil.scale(radius
                        * MathUtil.sin(angle)
                        / config[22]);
                // place the point around (centerX, centerY) by the quadrant that angle falls in
                if (angle
                        < config[23]) {
                    pointsX[i] = centerX
                            + sinParts[i];
                    pointsY[i] = centerY
                            - cosParts[i];
                } else if (angle
                        >= config[23]
                        && angle
                        < config[24]) {
                    pointsX[i] = centerX
                            - sinParts[i];
                    pointsY[i] = centerY
                            - cosParts[i];
                } else if (angle
                        >= config[24]
                        && angle
                        < config[25]) {
                    pointsX[i] = centerX
                            - sinParts[i];
                    pointsY[i] = centerY
                            + cosParts[i];
                } else {
                    pointsX[i] = centerX
                            + sinParts[i];
                    pointsY[i] = centerY
                            + cosParts[i];
                }
                // angle advances by step per entry, so each index gets the next angle.
                angle += step;
            }
            return;
        }
    }
}
