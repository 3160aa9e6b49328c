package taldanex;

import java.util.Hashtable;

/**
 * Game commands by their short key.
 */
public final class CommandMap extends Hashtable {
}
