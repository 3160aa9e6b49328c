package taldanex;

/**
 * The boxes text sits on: a filled rectangle, framed in a darker shade of its colour.
 */
public final class Panel {

    public static void draw(GraphicsHelper g, int x, int y, int width, int height, int color, boolean framed) {
        g.fillRectWithColor(x, y, width, height, color);
        // An unframed panel is only the fill.
        if (framed) {
            // The frame colour comes from the fill, so any fill gets a matching frame.
            g.setColor(GraphicsHelper.darkenColor(color));
            g.fillBorder(x, y, width, height);
        }
    }
}
