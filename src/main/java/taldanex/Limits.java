package taldanex;

/**
 * The range of board cells in view: columns startX to endX and rows startY to endY, ends
 * excluded.
 */
public final class Limits {
    /**
     * Ends are excluded, so startX equal to endX means no columns are in view.
     */
    public static int startX;
    public static int endX;
    public static int startY;
    public static int endY;
}
