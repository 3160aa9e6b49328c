/*
 * Pairs an Entry array with an int size, both public and mutable, with no behavior.
 */
package taldanex;

public final class Batch {
	public Entry[] items;
	public int size;
}
