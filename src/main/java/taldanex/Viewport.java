package taldanex;

// The area the level is drawn in: its size and its offset on the screen.
public final class Viewport {
    public static int width;
    public static int height;
    public static int offsetX;
    public static int offsetY;

    /**
     * offsetX and offsetY are left as they are; callers centre with them, for example (screen
     * width - width) / 2.
     */
    public static void setSize(int w, int h) {
        width = w;
        height = h;
    }
}
