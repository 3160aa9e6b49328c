package taldanex;

import java.util.Vector;

// The sprite list of each level, read by HeroAssetLoader.
public final class LevelData {
    public static Vector[] entries;
    // [0] number of levels
    private static int[] params;

    static {
        (params = new int[1])[0] = 3;
        // Three slots, one per level; each Vector stays null until it is filled.
        entries = new Vector[params[0]];
    }
}
