package taldanex;

import java.util.Hashtable;

/**
 * Hero entries by their short key.
 */
public final class HeroMap extends Hashtable {
}
