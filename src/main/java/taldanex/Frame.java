/*
 * Holds an icon image with its index, kind byte and stamp; index and kind start from static
 * defaults of 0 and 1.
 */
package taldanex;

import javax.microedition.lcdui.Image;

public final class Frame {
	
	public Frame(final Image icon, final byte kind) {
		// Chains to the default constructor first, so this kind replaces the default 1.
		this(); this.icon = icon; this.stamp = 0x00; this.kind = kind;
	}
	
	public Frame() {
		index = defaults[0]; kind = (byte) defaults[1]; Cache.refresh();
	}
	
	private static int[] defaults;
	
	public int index;
	
	public byte kind;
	
	public Image icon;
	
	// -1 until an image has been assigned
	public long stamp = -1L;
	
	static {
		defaults = new int[2]; defaults[0] = 0; defaults[1] = 1;
	}
}
