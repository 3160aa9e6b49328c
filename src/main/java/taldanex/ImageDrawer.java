package taldanex;

import javax.microedition.lcdui.Image;

/**
 * Draws whole images with a transform.
 */
public final class ImageDrawer {

    public static void drawTransformed(GraphicsHelper g, Image image, int x, int y, int transform, int anchor) {
        // The region is the whole image, so the transform applies to all of it.
        g.drawRegion(image, 0, 0, GraphicsHelper.getImageWidth(image), GraphicsHelper.getImageHeight(image), transform, x, y, anchor);
    }
}
