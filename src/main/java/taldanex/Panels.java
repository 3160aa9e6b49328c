package taldanex;

/**
 * Draws the framed message panel.
 */
public final class Panels {
	// [0] fill colour, [1] frame colour
	private static int[] colors;

	static {
		(colors = new int[2])[0] = 0x202040;
		colors[1] = 0xC0C0C0;
	}

	public static void drawPanel(int x, int y, int width, int height, GraphicsHelper g) {
		// Fill first, so the border drawn after it stays on top.
		g.fillRectWithColor(x, y, width, height, colors[0]);
		g.setColor(colors[1]);
		g.fillBorder(x, y, width, height);
	}
}
