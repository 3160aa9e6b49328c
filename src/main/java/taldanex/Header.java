/*
 * Groups five public int fields, all starting at zero, with no behaviour.
 */
package taldanex;

public final class Header {
	
	public int flags, offset, length, size, count;
}
