package taldanex;

/**
 * Marks the parts that are stepped once a frame.
 */
public interface Updatable {
}
