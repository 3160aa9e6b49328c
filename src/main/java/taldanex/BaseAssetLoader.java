package taldanex;

import java.io.IOException;

/**
 * Base of the asset loaders: the left soft key, the hero sprite, and the data tables loaded from
 * the numbered resources.
 */
public abstract class BaseAssetLoader {
    public SpriteLoader leftLoader;
    public Sprite heroSprite;

    // Reads the tables of the given ids into TableData.
    protected final void loadData(byte[] ids) throws IOException {
        // Every id goes to LookupTables.load; an IOException goes on to the caller.
        LookupTables.load(ids);
    }
}
