package taldanex;

import java.util.Vector;

/**
 * The in-game HUD: its countdown labels (Monster entries in label mode), the units it was shown
 * for and the last notice code. It draws nothing until shown.
 */
public final class Hud {
	/**
	 * Static, so every Hud shares the one label list.
	 */
	public static LimitedVector labels = new LimitedVector("");
	private static Hud instance;
	public Vector units;
	public short notice;
	public byte noticeType;
	public boolean visible;
	// [0] x of the label rows, [1] y of the first row, [2] row height
	private static int[] rows;

	static {
		(rows = new int[3])[0] = 4;
		rows[1] = 40;
		rows[2] = 14;
	}

	public static Hud get() {
		if (instance == null) {
			instance = new Hud();
		}
		return instance;
	}

	public final void show(Vector units) {
		// Keeps the caller's Vector itself; nothing here copies it.
		this.units = units;
		visible = true;
	}

	public final void showNotice(short notice, byte type) {
		this.notice = notice;
		noticeType = type;
		visible = true;
	}

	public final void paint(GraphicsHelper g) {
		// Nothing here sets visible back to false once it is shown.
		if (!visible) {
			return;
		}
		// Row i is drawn at y 40 + 14i, so the third label (i = 2) sits at 68.
		for (int i = 0; i < labels.size(); i++) {
			((Monster) labels.elementAt(i)).paint(g, rows[0], rows[1] + i * rows[2]);
		}
	}
}
