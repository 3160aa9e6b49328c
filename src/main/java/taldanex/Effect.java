package taldanex;

/**
 * A short-lived drawing kept in an ElementList: stepped by update() until it marks itself
 * finished, and painted while it is not.
 */
public abstract class Effect {
	/**
	 * Once set, the list stops painting it; nothing here clears it again.
	 */
	public boolean finished;

	public abstract void update();

	public abstract void paint(GraphicsHelper g);
}
