package taldanex;

public final class Codes {
    // The code HeroSetup.setupFirst stores its code value under
    public static int value;
    private static int[] codes;

    static {
        (codes = new int[1])[0] = 1;
        // Copied once at class load; later changes to value leave codes untouched.
        value = codes[0];
    }
}
