package taldanex;

import main.GameCanvas;

/**
 * Chooses a draw path per call: sprite children when nodes is null, a cached node when table maps
 * the id, otherwise the sprite's own expand.
 */
public final class PathNode {

    // Draws one frame of the sprite with the given id; a missing sprite is handed to loadSprite instead.
    public static void expand(GraphicsHelper graphics, int id, int frame, int x, int y, int width, int height, int transform, int anchor) 
    {
        // Without nodes, the sprite's children are drawn directly; table is never consulted.
        if (nodes == null) 
        {
            SpriteNode sprite;
            if ((sprite = heads[id]) == null) {
                loadSprite(id);
                return;
            }
            graphics.drawRegion(sprite.children, offsets[1], frame * width, width, height, transform, x, y, anchor);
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
                SpriteNode sprite;
                if ((sprite = heads[id]) == null) {
                    loadSprite(id);
                    return;
                }
                sprite.expand(graphics, transform, frame, x, y, width, height, anchor);
                return;
            }
            SpriteNode sprite;
            if ((sprite = heads[id]) == null) {
                loadSprite(id);
                return;
            }
            sprite.expand(graphics, transform, frame, x, y, width, height, anchor);
            return;
        } else
        {
            // With neither table nor nodes in use, nothing is drawn while comboLife equals
            // Sentinel.current().
            if (GameCanvas.comboLife != Sentinel.current()) {
                SpriteNode sprite;
                if ((sprite = heads[id]) == null) {
                    loadSprite(id);
                    return;
                }
                sprite.expand(graphics, transform, frame, x, y, width, height, anchor);
            }
        }
    }
}
