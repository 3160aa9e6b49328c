package taldanex;

/**
 * A hero registered under its key.
 */
public final class HeroEntry {
    /**
     * A short key, like the one GameCommand uses.
     */
    public short key;
}
