package taldanex;

import javax.microedition.lcdui.Image;

/**
 * One frame of a hero animation: its image and where it sits from the hero's position.
 */
public final class HeroFrame {
	public Image image;
	/**
	 * The offsets are added to the hero's position and may be negative.
	 */
	public int offsetX;
	public int offsetY;
}
