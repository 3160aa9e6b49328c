package taldanex;

import main.GameCanvas;

public final class Board extends BaseScreen implements Updatable {

    // The board grid, row-major, one kind per cell (0: empty)
    public static int[] cells;
    public static int columns;
    public static int cellSize;
    private static int[] limits;

    public Record[] tiles;
    public Cell current;
    public int value;
    public int line;

    static {
        // [0] and [2] the rows that start a cell, [1] the tile count they need, [3] the first
        // tile, [4] the cell size in pixels
        limits = new int[5];
        limits[0] = 1;
        limits[1] = 2;
        limits[2] = 3;
        limits[3] = 0;
        limits[4] = 24;
        cellSize = limits[4];
    }

    // Whether the cell under pixel (x, y) holds the given kind; outside the grid nothing does
    public static boolean isBlocked(int x, int y, int kind) {
        int i = y / cellSize * columns + x / cellSize;
        return x >= 0 && x < columns * cellSize && i >= 0 && i < cells.length && cells[i] == kind;
    }

    @Override public final void update() {
        // Both alternatives require tiles.length to equal limits[1]; only the row check differs,
        // matching either limits[0] or limits[2].
        if ((GameState.row == limits[0] && tiles.length == limits[1]) ||
                GameState.row == limits[2] && tiles.length == limits[1]) {
            // Start a fresh cell from the matching limits
            current = new Cell();
            current.count = value;
            current.cache.slot = tiles[limits[3]].item;
            current.label = "";
            current.menu = limits[1] != 0;
            current.cache.select(limits[3]);
            if (GameCanvas.finished)
                return;
        } else {
            // Otherwise line takes limits[3] before super.update runs.
            line = limits[3];
            super.update();
        }
    }
}
