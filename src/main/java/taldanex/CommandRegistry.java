/*
 * Keeps one shared static table of GameCommand objects keyed by their key field; registering the
 * same key again replaces the earlier entry.
 */
package taldanex;

import java.util.Hashtable;

public final class CommandRegistry {

	public static Hashtable commands = new Hashtable();

	public static void register(GameCommand command) {
		commands.put(command.key, command);
	}

	public static GameCommand find(short key) {
		// Returns null when no command was registered under this key.
		return (GameCommand) commands.get(key);
	}

}
