package taldanex;

/**
 * Marks the parts that turn a radius and angle into point tables.
 */
public interface Transformer {
}
