package taldanex;

/**
 * An entry drawn at a position in a list, ticked each frame and told of events.
 */
public interface Component extends GameListener {
	/**
	 * The position is given per call, so the same entry can be drawn anywhere.
	 */
	void draw(GraphicsHelper g, int x, int y);

	void tick();
}
