package taldanex;

// The two option choices whose labels StringTable.buildStrings gives the one prefix or the other.
public final class Flags {
    /**
     * Both start false until an option is chosen.
     */
    public static boolean choiceA;
    public static boolean choiceB;
}
