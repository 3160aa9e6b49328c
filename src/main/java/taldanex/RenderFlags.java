package taldanex;

/**
 * Switches that turn parts of the drawing off.
 */
public final class RenderFlags {
    // Set while tiles are not to be drawn
    public static boolean disabled;
}
