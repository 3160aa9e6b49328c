package main;

/**
 * The game core's current selection: the value of the level being played.
 */
public final class Core
{
	public static int selected;

	/**
	 * Overwrites the previous selection; the value is not range-checked.
	 */
	public static void select(int value)
	{
		selected = value;
	}
}
