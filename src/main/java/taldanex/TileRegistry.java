package taldanex;

/**
 * Every tile layout of the level.
 */
public final class TileRegistry {
    /**
     * Null until the level fills it.
     */
    public static Tile[] tiles;
}
