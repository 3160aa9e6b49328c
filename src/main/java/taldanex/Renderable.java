package taldanex;

/**
 * Marks the parts that draw themselves onto the screen.
 */
public interface Renderable {
}
