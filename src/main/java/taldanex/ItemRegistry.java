package taldanex;

import java.util.Vector;

/**
 * The registered table builders, reset together.
 */
public final class ItemRegistry {
    /**
     * A raw Vector, so callers cast each element they read.
     */
    public static Vector items = new Vector();
}
