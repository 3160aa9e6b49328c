/*
 * Draws one game element in one of two states, chosen by the public active flag. When active it
 * draws a highlight, then a low or high image chosen by comparing value with a threshold, and,
 * unless the canvas is in simple mode, the contents of the selected slot at that slot's
 * coordinates. When inactive it draws an image that blinks with the canvas frame counter, then the
 * icon, then a pointer above it if the shared Screen currently selects this object. Callers set
 * the public position and state fields before paint reads them.
 */
package taldanex;

import javax.microedition.lcdui.Image;

import main.GameCanvas;

public final class SpriteDrawer implements Renderable {

    // The image shown in an empty slot
    public static Image slotImage;
    /**
     * Shared by every instance and written only in the static block; paint reads only indexes
     * assigned there, and the rest stay zero.
     */
    private static int[] CONSTANTS;

    public int x;
    public int y;
    /**
     * Added to y for the main image and the icon only when zero or negative; a value of exactly 1
     * also hides the pointer.
     */
    public int offsetY;
    /**
     * Compared with 50 to choose imageHigh over imageLow, and with 0 to show slotImage instead of
     * the icon in the selected slot.
     */
    public int value;
    public boolean active;
    public Sprite icon;
    public Image imageLow;
    public Image imageHigh;
    public Image blinkImage;
    /**
     * Index into slotX and slotY; if it falls outside 0 to slots.length - 1, no slot is drawn.
     */
    public int selectedSlot;
    public int[] slots;
    public int[] slotX;
    public int[] slotY;

    static {
        // [0] offsetY that hides the pointer, [4] origin and plain transform, [6] blink period,
        // [10] value from which the high image shows, [13] nudge and centre anchor, [14] bottom
        // centre anchor, [15] highest value of an empty slot, [16] blink image nudge, [17] to
        // [19] the pointer's region in its sheet, [20] its height above y
        CONSTANTS = new int[21];
        CONSTANTS[0] = 1;
        CONSTANTS[4] = 0;
        CONSTANTS[6] = 2;
        CONSTANTS[10] = 50;
        CONSTANTS[13] = 3;
        CONSTANTS[14] = 33;
        CONSTANTS[15] = 0;
        CONSTANTS[16] = 2;
        CONSTANTS[17] = 0;
        CONSTANTS[18] = 8;
        CONSTANTS[19] = 8;
        CONSTANTS[20] = 10;
    }

    public final boolean isActive() {
        return active;
    }

    public final void paint(GraphicsHelper g) {
        if (isActive()) {
            g.drawImage(Icons.highlight,
                    x + CONSTANTS[13],
                    y,
                    CONSTANTS[13]);
            // A non-positive offset shifts the image; below the threshold the low image is used
            if (offsetY <= 0) {
                // Example: value 49 draws imageLow and 50 or more draws imageHigh; with y 100 and
                // offsetY -4 the image is placed at y 99.
                if (value < CONSTANTS[10]) {
                    g.drawImage(imageLow,
                            x,
                            y + offsetY + CONSTANTS[13],
                            CONSTANTS[14]);
                } else {
                    g.drawImage(imageHigh,
                            x,
                            y + offsetY + CONSTANTS[13],
                            CONSTANTS[14]);
                }
            } else if (value < CONSTANTS[10]) {
                g.drawImage(imageLow,
                        x,
                        y + CONSTANTS[13],
                        CONSTANTS[14]);
            } else {
                g.drawImage(imageHigh,
                        x,
                        y + CONSTANTS[13],
                        CONSTANTS[14]);
            }
            if (!GameCanvas.simpleMode) {
                // Only the selected slot is drawn
                for (int i = CONSTANTS[4]; i < slots.length; i++) {
                    if (selectedSlot == i) {
                        // The shared value, not the slot's own entry, decides what is drawn; zero
                        // or less shows slotImage.
                        if (value <= CONSTANTS[15]) {
                            g.drawImage(slotImage,
                                    slotX[i],
                                    slotY[i] + CONSTANTS[13],
                                    CONSTANTS[14]);
                        } else {
                            ImageDrawer.drawTransformed(g,
                                    icon.image,
                                    slotX[i],
                                    slotY[i] + CONSTANTS[13],
                                    CONSTANTS[4],
                                    CONSTANTS[14]);
                        }
                    }
                }
                return;
            }
            return;
        }
        // Reached only when inactive, since the active branch always returns.
        if (!isActive()) {
            // Blinks on every n-th game tick
            if (GameCanvas.frameCount % CONSTANTS[6] == 0) {
                // With a period of 2, frame 8 draws this image and frame 7 skips it. Unlike the
                // icon, it takes offsetY whatever its sign.
                g.drawImage(blinkImage,
                        x,
                        y + offsetY + CONSTANTS[16],
                        CONSTANTS[14]);
            }
            if (offsetY <= 0) {
                ImageDrawer.drawTransformed(g,
                        icon.image,
                        x,
                        y + offsetY + CONSTANTS[13],
                        CONSTANTS[4],
                        CONSTANTS[14]);
            } else {
                ImageDrawer.drawTransformed(g,
                        icon.image,
                        x,
                        y + CONSTANTS[13],
                        CONSTANTS[4],
                        CONSTANTS[14]);
            }
            // Object.equals is not overridden in this class, so this matches only this same
            // instance; the null check comes first so equals is never called on null.
            if (Screen.getInstance().selected != null
                    && Screen.getInstance().selected.equals(this)
                    && offsetY != CONSTANTS[0]) {
                // An 8 by 8 region taken from the sheet's top-left corner is drawn untransformed,
                // anchored 10 pixels above y, for example at 90 when y is 100.
                g.drawRegion(Sprites.pointer,
                        CONSTANTS[4],
                        CONSTANTS[17],
                        CONSTANTS[18],
                        CONSTANTS[19],
                        CONSTANTS[4],
                        x,
                        y - CONSTANTS[20],
                        CONSTANTS[13]);
            }
        }
    }
}
