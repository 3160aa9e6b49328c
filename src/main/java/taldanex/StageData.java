package taldanex;

/**
 * The levels' data, one row per level: layout cells, goal, time limit, start value, number and
 * extra value.
 */
public final class StageData {
    public static int[][] layouts;
    public static int[] goals;
    public static int[] limits;
    public static int[] values;
    public static int[] numbers;
    public static int[] extras;

    static {
        // Index i of all six arrays is the same level, so every array needs the same number of
        // rows. Layout rows may differ in length, here 8, 10 and 12 cells.
        layouts = new int[][] {
            {1, 1, 2, 1, 3, 1, 1, 2},
            {2, 1, 3, 3, 1, 2, 1, 1, 3, 2},
            {3, 2, 3, 1, 3, 2, 3, 1, 2, 3, 1, 3}
        };
        goals = new int[] {100, 200, 300};
        limits = new int[] {120, 150, 180};
        values = new int[] {5, 10, 15};
        numbers = new int[] {1, 2, 3};
        extras = new int[] {0, 1, 2};
    }
}
