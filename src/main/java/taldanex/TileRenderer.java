package taldanex;

import javax.microedition.lcdui.Image;

import main.GameCanvas;

/**
 * Static entry point that draws one tile entry on a GraphicsHelper, picking between the image
 * table, the region table and the entry's own block.
 */
public final class TileRenderer {

    // Each entry's own block, the shared region images and per entry its region row
    public static Sprite[] children;
    public static Image[] images;
    public static int[][] cells;
    // Column indices 4 and 0 to 3 of a row {slot, x, y, width, height} (slot 4: none); 255
    // bounds every row entry and the entries
    private static int[] rows;

    static {
        rows = new int[14];
        rows[0] = 4;
        rows[1] = 0;
        rows[2] = 1;
        rows[3] = 2;
        rows[4] = 3;
        rows[13] = 255;
        children = new Sprite[rows[13]];
    }

    // An entry without a block keeps no region row either
    private static void clearRow(int index) {
        if (cells != null && index < cells.length) {
            cells[index] = null;
        }
    }

    /**
     * Draws entry {@code index}. Without an image table the block's own image is drawn whole;
     * with a region table a valid region row is drawn from the image table, otherwise the
     * block draws itself.
     */
    public static void drawTile(GraphicsHelper g,
            int index, int x, int y, int transform, int anchor) {
        if (images == null) {
            Sprite block;
            // An entry with no block has its row cleared and nothing is drawn.
            if ((block = children[index]) == null) {
                clearRow(index);
                return;
            }
            g.drawRegion(block.image, rows[1], rows[1], GraphicsHelper.getImageWidth(block.image), GraphicsHelper.getImageHeight(block.image),
                    transform, x, y, anchor);
            return;
        }
        if (cells != null) {
            // A region row is used only when the four entries it reads through rows[2], rows[4],
            // rows[3] and rows[0] are all below rows[13]; any row failing this falls back to the
            // block.
            if (index < cells.length && cells[index] != null && cells[index][rows[2]] < rows[13]
                    && cells[index][rows[4]] < rows[13] && cells[index][rows[3]] < rows[13]
                    && cells[index][rows[0]] < rows[13]) {
                // A row whose image slot equals rows[0], or whose image is missing, is not drawn
                // from the image table.
                if (cells[index][rows[1]] != rows[0] && images[cells[index][rows[1]]] != null) {
                    g.drawRegion(images[cells[index][rows[1]]],
                            cells[index][rows[2]], cells[index][rows[3]],
                            cells[index][rows[4]], cells[index][rows[0]],
                            transform, x, y, anchor);
                    return;
                }
                Sprite block;
                if ((block = children[index]) == null) {
                    clearRow(index);
                    return;
                }
                block.draw(g,
                            x, y, transform, anchor);
                return;
            }
            Sprite block;
            if ((block = children[index]) == null) {
                clearRow(index);
                return;
            }
            block.draw(g,
                        x, y, transform, anchor);
            return;
        }
        // With neither a region table nor an image mismatch check passing, nothing is drawn when
        // GameCanvas.rows equals LookupTable.size.
        if (GameCanvas.rows != LookupTable.size) {
            Sprite block;
            if ((block = children[index]) == null) {
                clearRow(index);
                return;
            }
            block.draw(g,
                            x, y, transform, anchor);
        }
    }
}
