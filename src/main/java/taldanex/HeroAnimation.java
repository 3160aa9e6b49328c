package taldanex;

/**
 * The frames a hero plays in turn.
 */
public final class HeroAnimation {
	/**
	 * Null until filled; the frames play in array order.
	 */
	public HeroFrame[] frames;
}
