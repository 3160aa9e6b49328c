package taldanex;

/**
 * The sprite templates by id that level files refer to, and the scale from file coordinates to
 * the screen.
 */
public final class SpriteCatalog {
    public static SyncHashtable templates = new SyncHashtable();
    public static int scale;
    // [0] screen units per file unit
    private static int[] params;

    static {
        (params = new int[1])[0] = 1;
        // scale is 1, so file coordinates are used as screen units.
        scale = params[0];
    }

    // The template of the id, or null when the catalog has none.
    public static SpriteEntry find(int id) {
        // Keys must be Integers; an entry put under any other key type is not found.
        return (SpriteEntry) templates.get(new Integer(id));
    }
}
