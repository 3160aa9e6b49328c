package taldanex;

import javax.microedition.lcdui.Image;

/**
 * Small images shared by the drawers.
 */
public final class Icons {
    // Drawn behind an active item
    public static Image highlight;
}
