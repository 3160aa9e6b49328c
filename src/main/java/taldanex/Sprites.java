package taldanex;

import javax.microedition.lcdui.Image;

/**
 * Images drawn straight onto the screen's graphics, and the pointer sheet.
 */
public final class Sprites {
    // The sheet the selection pointer is cut from
    public static Image pointer;

    // Draws the whole image, transformed, on the graphics the screen is painted with
    public static void draw(Screen screen, Image image, int x, int y, int transform, int anchor) {
        // The source region is the whole image, so the transform turns all of it, and the anchor
        // places the turned result at x, y.
        screen.graphics.drawRegion(image, 0, 0, image.getWidth(), image.getHeight(), transform, x, y, anchor);
    }
}
