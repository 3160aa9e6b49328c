package taldanex;

/**
 * Plain holder of a byte track and the offset reached in it; offset + 1 == buffer.length is the
 * last entry.
 */
public final class Track {
	public byte[] buffer;
	public int offset;
}
