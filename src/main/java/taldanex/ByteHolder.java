/*
 * Holds one byte as a mutable int, sign-extended from the byte, so -1 stays -1.
 */
package taldanex;

public final class ByteHolder
{
	public int value;
	
	public ByteHolder(byte holdVal)
	{
		value = holdVal;
	}
}
