package taldanex;

/**
 * Number of playable levels, one per StageData row.
 */
public final class Levels {
    /**
     * Taken once when the class loads, so a later layouts array leaves it unchanged.
     */
    public static int count = StageData.layouts.length;
}
