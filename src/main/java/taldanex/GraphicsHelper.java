/*
 * Wraps an MIDP Graphics so callers draw in logical units. Each drawing method multiplies its
 * coordinates and sizes by the shared static scale before forwarding to the graphics field, and
 * the getScaled methods divide device values back by it. The graphics field must be assigned
 * before any instance method is called. darkenColor works separately on packed colour ints, using
 * the shift and mask constants held in pixelData.
 */
package taldanex;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameCanvas;

public final class GraphicsHelper {
	/**
	 * Every instance method dereferences this, so it must be set before any drawing call.
	 */
	public Graphics graphics;
	/**
	 * Shared by all instances; the static initializer sets it to pixelData[0], which is 1, so
	 * mapping is identity unless reassigned; the getScaled methods divide by it.
	 */
	public static int scale;

	/**
	 * Constants: [0]=1 is the initial scale and the border thickness, [1]=0 the fixed source
	 * origin, [2]=16 and [4]=8 the red and green shifts, [3]=255 the channel mask, [5] the opaque
	 * alpha bits.
	 */
	private static int[] pixelData;

	static {
		pixelData = new int[6];
		pixelData[0] = 1;
		pixelData[1] = 0;
		pixelData[2] = 16;
		pixelData[3] = 255;
		pixelData[4] = 8;
		pixelData[5] = -16777216;
		scale = pixelData[0];
	}
	
	public final void drawLine(int x1, int y1, int x2, int y2) {
	    x1 *= scale;
	    y1 *= scale;
	    x2 *= scale;
	    y2 *= scale;
	    graphics.drawLine(x1, y1, x2, y2);
	}
	
	/**
	 * The source rectangle is scaled too, so at scale 2 an x_src of 5 and width of 10 read image
	 * columns 10 through 29.
	 */
	public final void drawRegion(Image src, int x_src, int y_src, int width, int height, int transform, int x_dest, int y_dest, int anchor) {
		x_dest *= scale;
		y_dest *= scale;
		x_src *= scale;
		y_src *= scale;
		width *= scale;
		height *= scale;
	    graphics.drawRegion(src, x_src, y_src, width, height, transform, x_dest, y_dest, anchor);
	}
	
	// Source x is always 0
	public final void drawRegion(Image image, int srcY, int width, int height, int transform, int x, int y, int anchor) {
		drawRegion(image, pixelData[1], srcY, width, height, transform, x, y, anchor);
	}
	
	// Source y is always 0
	public final void drawImageRegion(Image image, int srcX, int width, int height, int x, int y, int transform, int anchor) {
		drawRegion(image, srcX, pixelData[1], width, height, transform, x, y, anchor);
	}
	
	public final void fillRectWithColor(int x, int y, int width, int height, int color) {
	    x *= scale;
	    y *= scale;
	    width *= scale;
	    height *= scale;
	    graphics.setColor(color);
	    graphics.fillRect(x, y, width, height);
	}

	public final void setColor(int color) {
		graphics.setColor(color);
	}

	public final void drawString(String text, int x, int y, int anchor) {
		x *= scale;
		y *= scale;
		graphics.drawString(text, x, y, anchor);
	}
	
	public final void drawImage(Image image, int x, int y, int anchor) {
		x *= scale;
		y *= scale;
		graphics.drawImage(image, x, y, anchor);
	}
	
	/**
	 * The scaled floats are truncated toward zero by the cast, so x of 2.7 at scale 1 draws at 2.
	 */
	public final void drawImage(Image image, float x, float y, int anchor) {
		x *= scale;
		y *= scale;
		graphics.drawImage(image, (int) x, (int) y, anchor);
	}
	
	public final void translate(int x, int y) {
		x *= scale;
		y *= scale;
		graphics.translate(x, y);

	}

	public final void setClipRect(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		graphics.setClip(x, y, width, height);
	}

	public final void fillRect(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		graphics.fillRect(x, y, width, height);	    
	}
	
	/**
	 * Same as fillRect, with no further scaling.
	 */
	public final void fillRectScaled(int x, int y, int width, int height) {
		fillRect(x, y, width, height);
	}
	
	public final int getScaledTranslateX() {
		// Integer division rounds toward zero: at scale 2, a device translation of 7 reports 3.
		return graphics.getTranslateX() / scale;
	}

	public final int getScaledTranslateY() {
		return graphics.getTranslateY() / scale;
	}
	
	public static int getImageHeight(Image image) {
		return image.getHeight();
	}
	
	public static int getImageWidth(Image image) {
		return image.getWidth();
	}
	
	public static int getScaledHeight(Image image) {
		return image.getHeight() / scale;
	}
	
	public static int getScaledWidth(Image image) {
		return image.getWidth() / scale;
	}

	// Scales each RGB channel to 40% and returns the color fully opaque
	public static int darkenColor(int packColor) {
		GameCanvas.refresh();
		// Example: 0x00C86432 gives red 200, green 100, blue 50, which become 80, 40 and 20,
		// returning 0xFF502814.
		float red = packColor >> pixelData[2] & pixelData[3];
		float green = packColor >> pixelData[4] & pixelData[3];
		float blue = packColor & pixelData[3];
		float nRed = red * 0.4f;
		float nGreen = green * 0.4f;
		float nBlue = blue * 0.4f;
		if (nRed > 255.0F) {
			nRed = 255.0F;
		}
		if (nRed < 0.0F) {
			nRed = 0.0F;
		}
		if (nGreen > 255.0F) {
			nGreen = 255.0F;
		}
		if (nGreen < 0.0F) {
			nGreen = 0.0F;
		}
		if (nBlue < 0.0F) {
			nBlue = 0.0F;
		}
		if (nBlue > 255.0F) {
			nBlue = 255.0F;
		}
		// Input alpha is dropped by the masks above; OR-ing pixelData[5] sets the top byte.
		return pixelData[5] | ((int) nRed << pixelData[2]) | ((int) nGreen << pixelData[4]) | (int) nBlue & pixelData[3];

	}

	/**
	 * The right bar sits at x+width and the bottom bar at y+height with one extra unit of length,
	 * so the outline covers width+1 by height+1 units including the bottom-right corner.
	 */
	public final void fillBorder(int x, int y, int width, int height) {
		fillRect(x, y, pixelData[0], height);
		fillRect(x + width, y, pixelData[0], height);
		fillRect(x, y, width, pixelData[0]);
		fillRect(x, y + height, width + pixelData[0], pixelData[0]);
	}


}
