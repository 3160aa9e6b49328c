package taldanex;

/**
 * A tile layout: its entries, each owned by a cell kind.
 */
public final class Tile {
    public Entry[] entries;
}
