package taldanex;

/**
 * Sine and cosine of whole degrees in fixed point, and the step back to whole units.
 */
public final class MathUtil {
    // [0] fraction bits of the fixed point values
    private static int[] bits;

    static {
        bits = new int[1];
        bits[0] = 10;
    }

    public static int sin(int degrees) {
        // Rounds to the nearest 1/1024, so sin(30) gives 512 and sin(90) gives 1024.
        return (int) Math.floor(Math.sin(Math.toRadians(degrees)) * (1 << bits[0]) + 0.5);
    }

    public static int cos(int degrees) {
        return (int) Math.floor(Math.cos(Math.toRadians(degrees)) * (1 << bits[0]) + 0.5);
    }

    public static int scale(int value) {
        // The shift drops the 10 fraction bits and rounds down, so -1 gives -1.
        return value >> bits[0];
    }
}
