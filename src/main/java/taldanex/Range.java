/*
 * Holds min and max bounds plus level, mode and step integers.
 */
package taldanex;

public final class Range {
	
	public Range(final int min, final int max) {
		this.min = min; this.max = max;
	}
	
	public Range() {
		// Both bounds take the same default, zero.
		min = defaults[0]; max = defaults[0];
	}
	
	private static int[] defaults;
	
	public int min, max, level, mode, step;
	
	static {
		defaults = new int[1]; defaults[0] = 0;
	}
}
