/*
 * Holds a text label paired with an integer key, data only.
 */
package taldanex;

public final class CommandEntry {

	public String label;
	public int key;

}
