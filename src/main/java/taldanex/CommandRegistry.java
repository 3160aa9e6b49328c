package taldanex;

public final class CommandRegistry {

	public static CommandMap commands = new CommandMap();

	public static void register(GameCommand command) {
		commands.put(command.key, command);
	}

	/**
	 * Casts whatever the map holds for this key to GameCommand.
	 */
	public static GameCommand find(short key) {
		return (GameCommand) commands.get(key);
	}

}
