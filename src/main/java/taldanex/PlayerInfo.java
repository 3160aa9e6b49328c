package taldanex;

/**
 * The player's account details; name stays empty until the player has one.
 */
public final class PlayerInfo {
	public String name;
	private static PlayerInfo instance;

	/**
	 * Made on the first call; every caller shares this one account.
	 */
	public static PlayerInfo getInstance() {
		if (instance == null) {
			instance = new PlayerInfo();
		}
		return instance;
	}
}
