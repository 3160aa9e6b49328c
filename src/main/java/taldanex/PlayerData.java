package taldanex;

/**
 * The player of the session: health and money.
 */
public final class PlayerData {
	public int health;
	/**
	 * A long, so money may go beyond the int range.
	 */
	public long money;

	// The session's player
	public static PlayerData getPlayer() {
		return Session.getInstance().player;
	}
}
