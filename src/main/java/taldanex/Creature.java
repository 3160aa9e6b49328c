package taldanex;

import javax.microedition.lcdui.Image;

/**
 * Something on stage with the image it currently shows.
 */
public class Creature {
	/**
	 * Null until a subclass or caller gives it an image.
	 */
	public Image currentImage;

	// A plain creature has no state of its own to step; subclasses step theirs first
	public void update() {
	}
}
