package taldanex;

/**
 * Picks the three neighbouring tile layouts that the next scan checks, going round all tiles in
 * turn; grid[j][k][0] is the entry index that check j reads in tile k.
 */
public final class Probe {
    public static int[][][] grid;
    public int index;
    public int secondIndex;
    public int thirdIndex;
    private static Probe probe;
    // [0] one, [1] two: the second and third tile follow the first
    private static int[] steps;

    static {
        steps = new int[2];
        steps[0] = 1;
        steps[1] = 2;
        probe = new Probe();
        // Starts at -1, so the first next() gives index 0.
        probe.index = -steps[0];
    }

    /**
     * Returns the one shared probe, so each call overwrites what the last call returned.
     */
    public static Probe next() {
        int count = TileRegistry.tiles.length;
        // Needs at least one tile; a count of 0 divides by zero.
        probe.index = (probe.index + steps[0]) % count;
        // Wraps round, so with 5 tiles an index of 4 gives second 0 and third 1.
        probe.secondIndex = (probe.index + steps[0]) % count;
        probe.thirdIndex = (probe.index + steps[1]) % count;
        return probe;
    }
}
