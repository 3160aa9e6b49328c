package taldanex;

/**
 * Static fields here are shared by every TableHolder; only the non-static ones belong to each
 * object.
 */
public final class TableHolder
        extends BaseTable
        implements TableAccess {

    private static int[] intTableA;
    private int[] intTableB;
    private int indexA;
    private int intTableC;
    private static int[] intTableD;
    private static int counterA;
    private int counterB;
    private static int counterC;
    /**
     * This is public and not final, so any code can replace it or set it to null.
     */
    public static TableHolder instance;
    private int offsetA;
    private static int[] intTableE;
    private static int[][] table2D;
    private int offsetB;
    private static TableHelper helperInstance;
    public static boolean flagA;
    private static int checksum;
}
