/*
 * Wraps one short, set at construction and changeable later through its public field.
 */
package taldanex;

public final class ShortHolder
{
	public short value;
	
	public ShortHolder(short value)
	{
		this.value = value;
	}
}
