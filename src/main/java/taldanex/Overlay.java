package taldanex;

/**
 * The overlay drawn over the game scene; visible while it covers the scene.
 */
public final class Overlay {
	public boolean visible;
	// The value shown on the cover, handed over by HeroScreen from its receiver
	public int linkedValue;
	// How far down the cover has slid over the scene
	public int cover;
	// [0] slide per step, [1] cover colour, [2] the centred text anchor
	private static int[] shade;

	static {
		(shade = new int[3])[0] = 24;
		shade[1] = 0x000000;
		shade[2] = 2;
	}
	private static Overlay instance;

	// While visible the cover slides down one step a frame until it covers the screen
	public final void step() {
		// Capped at screenHeight, so 24 a frame covers a 320-high screen in 14 frames. Hiding
		// drops cover to 0 at once instead of sliding it back.
		cover = visible ? Math.min(cover + shade[0], main.GameCanvas.screenHeight) : 0;
	}

	public final void render(GraphicsHelper g) {
		// Nothing is drawn until the first step after visible is set.
		if (cover > 0) {
			g.fillRectWithColor(0, 0, main.GameCanvas.screenWidth, cover, shade[1]);
			// The text sits at half the cover height, so it moves down with the cover.
			BitmapFont.textFont.drawString(g, String.valueOf(linkedValue), main.GameCanvas.centerX, cover / 2, shade[2]);
		}
	}

	public static Overlay getInstance() {
		if (instance == null) {
			instance = new Overlay();
		}
		return instance;
	}
}
