package taldanex;

/**
 * The game world on screen: its countdown entries, the HUD and the effect lists. It
 * exists from the first getInstance(), which the game scene calls; getCurrent() is null before.
 */
public final class World {
	public static LimitedVector countdowns = new LimitedVector("");
	private static World instance;
	// [0] x of the countdown rows, [1] y of the first row, [2] row height
	private static int[] rows;

	static {
		(rows = new int[3])[0] = 4;
		rows[1] = 4;
		rows[2] = 14;
	}

	public static World getInstance() {
		if (instance == null) {
			instance = new World();
		}
		return instance;
	}

	public static World getCurrent() {
		return instance;
	}

	// Ticks every countdown (each drops itself once it runs out), then steps the effects.
	public final void update() {
		// From the end, so an entry that removes itself does not shift those still to come
		for (int i = countdowns.size() - 1; i >= 0; i--) {
			((Monster) countdowns.elementAt(i)).tick();
		}
		// Also walked from the end, for the same reason as the countdowns.
		for (int i = Hud.labels.size() - 1; i >= 0; i--) {
			((Monster) Hud.labels.elementAt(i)).tick();
		}
		ElementList.updateAll();
	}

	public final void render(GraphicsHelper g) {
		// Row i is drawn at x 4, y 4 + 14 * i, so the third row is at y 32.
		for (int i = 0; i < countdowns.size(); i++) {
			((Monster) countdowns.elementAt(i)).paint(g, rows[0], rows[1] + i * rows[2]);
		}
		// Drawn in layer order: head, primary, tail, then the HUD over all of them.
		ElementList.head.paint(g);
		ElementList.primary.paint(g);
		ElementList.tail.paint(g);
		Hud.get().paint(g);
	}
}
