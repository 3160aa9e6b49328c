package taldanex;

/**
 * Plain holder; no members are used.
 */
public final class Segment {
}
