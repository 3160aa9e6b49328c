package taldanex;

/**
 * Turns a logical length into screen pixels with the scale of the graphics wrapper.
 */
public final class Scaler {

    public static int scale(int value) {
        // With GraphicsHelper.scale at 2, a length of 10 becomes 20 pixels.
        return value * GraphicsHelper.scale;
    }
}
