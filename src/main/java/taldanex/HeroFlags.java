package taldanex;

/**
 * Starts false at class load until updateFlags turns it.
 */
public final class HeroFlags {
    // Turned over and saved by HeroState.updateFlags
    public static boolean enabledFlag;
}
