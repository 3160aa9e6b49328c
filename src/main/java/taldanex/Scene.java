package taldanex;

/**
 * The cells of a prepared stage.
 */
public final class Scene {
    /**
     * Starts null.
     */
    public Cell[] cells;
}
