package taldanex;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import main.GameCanvas;

/**
 * Animated image wrapper; counters start at 0 and only ever grow, never wrapping at frameCount.
 */
// Not final: HeroUpdater extends it
public class Sprite {
	public int currentFrame;
	public int frameCounter;
	private static int[] constants;
	public int frameCount;
	public Image image;
	// Where the sprite sits and its size, for pointer hits; whether it is shown or flagged
	public int x;
	public int y;
	public int width;
	public int height;
	public boolean visible;
	public boolean flag;
	public int index;
	// The item that the fire key picks in update()
	public Item activeItem;

	static {
		constants = new int[3];
		constants[0] = 0;
		constants[1] = 1000;
		constants[2] = 1;
	}

	/**
	 * Draws the whole image from x offset 0, whatever the frame.
	 */
	public final void draw(GraphicsHelper g, int x, int y, int transform, int anchor) {
		g.drawImageRegion(image, constants[0],
				GraphicsHelper.getImageWidth(image),
				GraphicsHelper.getImageHeight(image),
				x, y, transform, anchor);
		// advance the frame counter once every 1000 ticks
		if (GameCanvas.frameCount % constants[1] == 0) {
			frameCounter += constants[2];
			currentFrame = frameCounter;
		}
	}

	public final void draw(GraphicsHelper g, int x, int frame, int y, int transform,
			int frameWidth, int frameHeight, int anchor) {
		// Images exactly 1 pixel wide are skipped entirely, with no drawing and no counter
		// advance.
		if (GraphicsHelper.getImageWidth(image) != constants[2]) {
			// Frames sit side by side horizontally, so frame 3 at width 16 starts at x offset 48.
			g.drawImageRegion(image, frame * frameWidth, frameWidth, frameHeight,
					x, y, transform, anchor);
			// advance the frame counter once every 1000 ticks
			if (GameCanvas.frameCount % constants[1] == 0) {
				frameCounter += constants[2];
				currentFrame = frameCounter;
			}
		}
	}

	// The frame at column of row, with frameCount frames to a row
	public final int getValue(int row, int column) {
		return row * frameCount + column;
	}

	public Sprite(Image image, int frameCount) {
		this.image = image;
		this.frameCount = frameCount;
		frameCounter = constants[0];
		currentFrame = constants[0];
	}

	public Sprite() {
	}

	// A sheet of the sprite sheets, one frame
	public Sprite(int index) {
		this(SpriteSheet.getImage(index), constants[2]);
		this.index = index;
	}

	/**
	 * Picks the active item when the fire key is down in this frame.
	 */
	public void update() {
		if (activeItem != null && activeItem.listener != null && GameCanvas.keyPressed[Canvas.FIRE])
			activeItem.listener.onEvent(activeItem.type, activeItem.source);
	}
}
