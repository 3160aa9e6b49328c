package taldanex;

import javax.microedition.lcdui.Image;

import main.GameCanvas;

/**
 * Chooses a draw path per call: a region of the sprite's image when nodes is null, a cached node
 * when table maps the id, otherwise the sprite's own drawFrame.
 */
public final class PathNode {

    // Sprites by id, loaded on first use
    public static FrameSprite[] heads;
    // Cached node images, and per id the row {slot, x, y, width, height} mapping it to one
    public static Image[] nodes;
    public static int[][] table;
    // Column indices 4 and 0 to 3 of a row (slot 4: none); 255 bounds every row entry and the ids
    private static int[] offsets;

    static {
        offsets = new int[14];
        offsets[0] = 4;
        offsets[1] = 0;
        offsets[2] = 1;
        offsets[3] = 2;
        offsets[4] = 3;
        offsets[13] = 255;
        heads = new FrameSprite[offsets[13]];
    }

    // A sprite id's sheet entry becomes its sprite once its image loads
    private static void loadSprite(int id) {
        FrameSprite sprite = new FrameSprite(id);
        if (sprite.image != null) {
            heads[id] = sprite;
        }
    }

    // Draws one frame of the sprite with the given id; a missing sprite is handed to loadSprite instead.
    public static void drawFrame(GraphicsHelper graphics, int id, int frame, int x, int y, int width, int height, int transform, int anchor) 
    {
        // Without nodes, the frame is cut straight from the sprite's image; table is never consulted.
        if (nodes == null) 
        {
            FrameSprite sprite;
            if ((sprite = heads[id]) == null) {
                loadSprite(id);
                return;
            }
            graphics.drawRegion(sprite.image, offsets[1], frame * width, width, height, transform, x, y, anchor);
            return;
        }
        if (table != null) {
            // Every checked table entry must be below offsets[13]; any other row falls back to the
            // sprite path below.
            if (id < table.length &&
                    table[id] != null &&
                    table[id][offsets[2]] < offsets[13] &&
                    table[id][offsets[4]] < offsets[13] &&
                    table[id][offsets[3]] < offsets[13] &&
                    table[id][offsets[0]] < offsets[13]) {
                // A mapped slot equal to offsets[0], or one with no node yet, also falls back to
                // the sprite.
                if (table[id][offsets[1]] != offsets[0] && nodes[table[id][offsets[1]]] != null) {
                    graphics.drawRegion(nodes[table[id][offsets[1]]], offsets[1], frame * width, width, height, transform, x, y, anchor);
                    return;
                }
                FrameSprite sprite;
                if ((sprite = heads[id]) == null) {
                    loadSprite(id);
                    return;
                }
                sprite.drawFrame(frame, x, y, transform, anchor, graphics);
                return;
            }
            FrameSprite sprite;
            if ((sprite = heads[id]) == null) {
                loadSprite(id);
                return;
            }
            sprite.drawFrame(frame, x, y, transform, anchor, graphics);
            return;
        } else
        {
            // With nodes but no table, nothing is drawn while comboLife equals
            // Sentinel.current().
            if (GameCanvas.comboLife != Sentinel.current()) {
                FrameSprite sprite;
                if ((sprite = heads[id]) == null) {
                    loadSprite(id);
                    return;
                }
                sprite.drawFrame(frame, x, y, transform, anchor, graphics);
            }
        }
    }
}
