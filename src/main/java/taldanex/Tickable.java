package taldanex;

/**
 * Stepped once a frame.
 */
public interface Tickable {
	void tick();
}
