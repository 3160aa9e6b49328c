package taldanex;

import main.GameCanvas;

public final class Board extends BaseScreen implements Updatable {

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
