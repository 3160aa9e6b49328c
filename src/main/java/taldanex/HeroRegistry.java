/*
 * Stores HeroEntry objects in one shared static table, keyed by each entry's key.
 */
package taldanex;

import java.util.Hashtable;

public final class HeroRegistry {
    public static Hashtable registry = new Hashtable();

    public static void register(HeroEntry e) {
        registry.put(e.key, e);
    }

    public static HeroEntry lookup(short key) {
        // Null when nothing is registered under this key.
        return (HeroEntry) registry.get(key);
    }
}
