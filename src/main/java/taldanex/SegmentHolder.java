/*
 * Holds an array of Segment objects in a public, mutable field.
 */
package taldanex;

public final class SegmentHolder {
    public Segment[] data;
}
