package taldanex;

import javax.microedition.lcdui.Font;

/**
 * One text style of the game: a MIDP font and a colour, drawn through GraphicsHelper. The game's
 * anchors are 0 left, 1 right and 2 centred on x, each with y at the top of the text.
 */
public final class BitmapFont {
	public static BitmapFont defaultFont;
	public static BitmapFont plainFont;
	public static BitmapFont boldFont;
	public static BitmapFont highlightFont;
	public static BitmapFont smallFont;
	public static BitmapFont dimFont;
	public static BitmapFont infoFont;
	public static BitmapFont titleFont;
	public static BitmapFont textFont;

	// [0..2] Graphics anchors for the game's anchors 0, 1 and 2, [3..] font colours
	private static int[] styles;

	private final Font font;
	private final int color;

	static {
		(styles = new int[12])[0] = 20; // TOP | LEFT
		styles[1] = 24; // TOP | RIGHT
		styles[2] = 17; // TOP | HCENTER
		styles[3] = 0xC0C0C0;
		styles[4] = 0xFFFFFF;
		styles[5] = 0xFFFF00;
		styles[6] = 0x808080;
		styles[7] = 0x80C0FF;
		// The fonts are built after the colours are set, since each one reads its colour from
		// styles.
		defaultFont = new BitmapFont(Font.STYLE_PLAIN, Font.SIZE_MEDIUM, styles[3]);
		plainFont = new BitmapFont(Font.STYLE_PLAIN, Font.SIZE_MEDIUM, styles[4]);
		boldFont = new BitmapFont(Font.STYLE_BOLD, Font.SIZE_MEDIUM, styles[4]);
		highlightFont = new BitmapFont(Font.STYLE_BOLD, Font.SIZE_MEDIUM, styles[5]);
		smallFont = new BitmapFont(Font.STYLE_PLAIN, Font.SIZE_SMALL, styles[4]);
		dimFont = new BitmapFont(Font.STYLE_PLAIN, Font.SIZE_SMALL, styles[6]);
		infoFont = new BitmapFont(Font.STYLE_PLAIN, Font.SIZE_SMALL, styles[7]);
		titleFont = new BitmapFont(Font.STYLE_BOLD, Font.SIZE_LARGE, styles[4]);
		textFont = new BitmapFont(Font.STYLE_PLAIN, Font.SIZE_SMALL, styles[4]);
	}

	private BitmapFont(int style, int size, int color) {
		// Always the system face; only the style and size vary between the fonts.
		this.font = Font.getFont(Font.FACE_SYSTEM, style, size);
		this.color = color;
	}

	// Width in the same logical units the drawing calls take
	public final int stringWidth(String text) {
		// Device pixels divided by scale: 100 pixels at scale 2 give a width of 50.
		return font.stringWidth(text) / GraphicsHelper.scale;
	}

	public final void drawString(GraphicsHelper g, String text, int x, int y, int anchor) {
		g.graphics.setFont(font);
		g.setColor(color);
		// The anchor must be 0, 1 or 2; other values index the colour slots instead.
		g.drawString(text, x, y, styles[anchor]);
	}
}
