package taldanex;

/**
 * Shared art of the heroes, and the count of hero draws that the draw limit checks.
 */
public final class Assets {
	/**
	 * Null until assigned; the array is not created here.
	 */
	public static HeroAnimation[] animations;
	public static int drawCount;
}
