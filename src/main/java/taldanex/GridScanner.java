package taldanex;

import main.GameCanvas;

/**
 * Runs only on frames where frameCount is a multiple of config[15], so the per-cell aging below
 * happens once per that many frames.
 */
public final class GridScanner {

    public static Cell[] cells;
    // Occupied cells seen over every pass
    public static int total;
    private static int slotCount;
    // [1] zero, [2] one, [3] two, [15] frames between passes, [16] occupied cells that replace
    // the array, [17] its size
    private static int[] config;

    static {
        config = new int[18];
        config[1] = 0;
        config[2] = 1;
        config[3] = 2;
        config[15] = 30;
        config[16] = 48;
        config[17] = 64;
        slotCount = config[17];
        cells = new Cell[slotCount];
    }

    // Periodically ages live cells and clears those no longer referenced by any tile layout.
    public static void scan() {
        int occupied = config[1];
        if (GameCanvas.frameCount % config[15] == 0) {

            int length = cells.length;

            for (int i = config[1]; i <length; i ++) {
                if (cells[i] != null) {
                    occupied++;
                    Cell cell = cells[i];
                    cell.age += config[2];
                    // A cell is checked against the layouts only once its age exceeds end by
                    // more than config[2].
                    if (cell.age - cell.end > config[2]) {
                        Probe probe = Probe.next();
                        int kind = cell.kind;
                        Tile firstTile = TileRegistry.tiles[probe.index];
                        Tile secondTile = TileRegistry.tiles[probe.secondIndex];
                        Tile thirdTile = TileRegistry.tiles[probe.thirdIndex];

                        int found = config[1];
                        for (int j = config[1]; j < Probe.grid.length; j++) {
                            // Any one of the three probed tiles owning this kind keeps the cell;
                            // the first match stops the search.
                            if (kind == firstTile.entries[Probe.grid[j][config[1]][config[1]]].owner
                                    || kind == secondTile.entries[Probe.grid[j][config[2]][config[1]]].owner
                                    || kind == thirdTile.entries[Probe.grid[j][config[3]][config[1]]].owner) {
                                found = config[2];
                                break;
                            }
                        }
                        if (found == 0)
                        cells[cell.kind] = null;
                    }
                    total += config[2];
                }
            }
            // Replaces the whole array when more than config[16] cells were occupied at the start
            // of this pass and autoReset is on.
            if (occupied > config[16] && GameCanvas.autoReset) {
                cells = new Cell[slotCount];
            }
        }
    }

}
