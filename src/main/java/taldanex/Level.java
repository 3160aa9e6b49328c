package taldanex;

/**
 * The level in play; units holds its placed units by slot, empty slots are null.
 */
public final class Level {
	public Unit[] units;
	private static Level instance;
	// [0] number of unit slots
	private static int[] slots;

	static {
		(slots = new int[1])[0] = 16;
	}

	private Level() {
		// Sized from slots[0], so every level has 16 unit slots, all starting null.
		units = new Unit[slots[0]];
	}

	/**
	 * Made on the first call; every later call gets the same level.
	 */
	public static Level get() {
		if (instance == null) {
			instance = new Level();
		}
		return instance;
	}
}
