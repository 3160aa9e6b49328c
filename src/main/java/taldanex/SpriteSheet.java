package taldanex;

import javax.microedition.lcdui.Image;

/**
 * The sprite sheets by index: each image is loaded once through the id path, and its cells entry
 * gives [0] the width, [1] the height and [2] the frame count (square frames, stacked downwards).
 */
public final class SpriteSheet {
    public static int[][] cells;
    private static Image[] images;
    // [0] sheets held, [1]-[3] the cells columns
    private static int[] params;

    static {
        (params = new int[4])[0] = 64;
        params[1] = 0;
        params[2] = 1;
        params[3] = 2;
        cells = new int[params[0]][];
        images = new Image[params[0]];
    }

    // The sheet's image, or null when it is missing (its cells entry then stays unset).
    public static Image getImage(int index) {
        // index must be 0 to 63, the 64 sheets held.
        Image image;
        // Only a found image is cached, so a missing sheet is tried again on each call.
        if ((image = images[index]) == null && (image = ImageLoader.loadImage(index)) != null) {
            // Three entries, at the columns params[1] to params[3], which are 0, 1 and 2.
            int[] cell = new int[params[3] + 1];
            cell[params[1]] = image.getWidth();
            cell[params[2]] = image.getHeight();
            // Frame count: a sheet 32 wide and 128 high gives 4 square frames, and a partial frame
            // is dropped.
            cell[params[3]] = image.getHeight() / image.getWidth();
            cells[index] = cell;
            images[index] = image;
        }
        return image;
    }
}
