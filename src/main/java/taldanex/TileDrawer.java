/*
 * Draws one placed tile image, optionally with an animated overlay strip and a mirrored copy.
 * drawTiles finds the image in the static images table by the decimal string of type. It then sets
 * the scrollX and scrollY fields from type, direction and the Screen clip origin. Next it tests
 * whether the image overlaps the clip window sized by GameCanvas. Finally it draws through
 * GraphicsHelper at posX+shiftX+scrollX and posY+shiftY+scrollY. A type with no image entry draws
 * nothing.
 */
package taldanex;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

import main.GameCanvas;

public final class TileDrawer {

    // Tile images keyed by the decimal string of their type
    public static Hashtable images = new Hashtable();
    private static int[] NUMBERS;

    public int type;
    public int direction;
    public int drawTransform;
    public int posX;
    public int posY;
    public int shiftX;
    public int shiftY;
    public int scrollX;
    public int scrollY;
    public boolean centered;

    static {
        // Entries of the shared constant pool (the one LookupTables also fills): 2 is the mirror
        // transform and the strip count, 24 the strip frame size and 48 the band of two frames.
        NUMBERS = new int[62];
        NUMBERS[1] = 0;
        NUMBERS[5] = 2;
        NUMBERS[7] = 3;
        NUMBERS[9] = 4;
        NUMBERS[11] = 5;
        NUMBERS[17] = 8;
        NUMBERS[20] = 100;
        NUMBERS[23] = 11;
        NUMBERS[29] = 14;
        NUMBERS[31] = 15;
        NUMBERS[37] = 279;
        NUMBERS[38] = 110;
        NUMBERS[39] = 96;
        NUMBERS[40] = 28;
        NUMBERS[41] = 200;
        NUMBERS[42] = 67;
        NUMBERS[43] = 68;
        NUMBERS[44] = 69;
        NUMBERS[45] = 70;
        NUMBERS[46] = 50;
        NUMBERS[47] = 122;
        NUMBERS[48] = 24;
        NUMBERS[49] = 48;
        NUMBERS[50] = 137;
        NUMBERS[51] = 156;
        NUMBERS[52] = 159;
        NUMBERS[53] = 157;
        NUMBERS[54] = 165;
        NUMBERS[55] = 167;
        NUMBERS[56] = 168;
        NUMBERS[57] = 169;
        NUMBERS[58] = 170;
        NUMBERS[59] = 238;
        NUMBERS[60] = 241;
        NUMBERS[61] = 266;
    }

    public final boolean isCentered() {
        return centered;
    }

    public final void drawTiles(GraphicsHelper g) {
        if (RenderFlags.disabled) {
            return;
        }
        // Type 279 is skipped once the screen's progress reaches 110 or more.
        if (type == NUMBERS[37]
                && Screen.getInstance().progress >= NUMBERS[38]) {
            return;
        }
        int clipX = Screen.clipX;
        int clipY = Screen.clipY;
        Image image;
        // A lookup miss skips all drawing, the mirrored copy included.
        if ((image = (Image) images.get(String.valueOf(type))) != null) {
            if (type == NUMBERS[39]) {
                return;
            }
            // The scroll rules run in order and write into the fields, so a later match overrides
            // an earlier one and the value persists into later calls. For direction 4 with clipX
            // 40: -40/2 + 100 = 80.
            if (direction == NUMBERS[9]) {
                scrollX = -clipX / NUMBERS[5] + NUMBERS[20];
            }
            if (type == NUMBERS[40] && direction == NUMBERS[7]) {
                scrollX = -clipX / NUMBERS[7] + NUMBERS[41];
            }
            if ((type == NUMBERS[42]
                    || type == NUMBERS[43]
                    || type == NUMBERS[44]
                    || type == NUMBERS[45])
                    && direction == NUMBERS[7]) {
                scrollX = -clipX / NUMBERS[7] + NUMBERS[41];
            }
            // This runs last, so centering wins over the type rules for directions below 4. With
            // clipX 64 and clipY 96: scrollX = -(64>>4) + 50 = 46, and scrollY = (96>>5) - 15 =
            // -12.
            if (isCentered() && direction < NUMBERS[9]) {
                scrollX = -(clipX >> NUMBERS[9]) + NUMBERS[46];
                scrollY = (clipY >> NUMBERS[11]) - NUMBERS[31];
            }
            // These are saved so the overlay strip can be placed relative to the tile's top-left
            // corner.
            int drawX = posX + shiftX + scrollX;
            int drawY = posY + shiftY + scrollY;
            // draw only when the image overlaps the visible area
            if (posX + shiftX + image.getWidth() + scrollX >= clipX
                    && posX + shiftX + scrollX <= clipX + GameCanvas.screenWidth
                    && posY + shiftY + scrollY + image.getHeight() >= clipY
                    && posY + shiftY + scrollY <= clipY + GameCanvas.screenHeight) {
                // The whole image is drawn as one region, with the tile's own drawTransform and
                // anchor value 0.
                g.drawRegion(image, NUMBERS[1], NUMBERS[1],
                        GraphicsHelper.getImageWidth(image),
                        GraphicsHelper.getImageHeight(image),
                        drawTransform,
                        posX + shiftX + scrollX,
                        posY + shiftY + scrollY,
                        NUMBERS[1]);
                if (type == NUMBERS[23] && Stage.mode != NUMBERS[47]) {
                    // This confines the strip to a 48 by 14 band starting 24 pixels below the
                    // tile's top, so each 24-pixel frame is cut to 14 rows.
                    g.setClipRect(drawX, drawY + NUMBERS[48], NUMBERS[49], NUMBERS[29]);
                    // animated strip, frame chosen from the frame counter
                    for (int i = NUMBERS[1]; i < NUMBERS[5]; i++) {
                        // The source row is (frameCount % 8) >> 2 times 24, because % binds
                        // tighter than >>. For frameCount 13: 13 % 8 = 5, then 5 >> 2 = 1, giving
                        // source y 24. The frame therefore alternates every four frames.
                        g.drawRegion(Stage.overlayImage,
                                NUMBERS[1],
                                (GameCanvas.frameCount % NUMBERS[17] >> NUMBERS[5]) * NUMBERS[48],
                                NUMBERS[48],
                                NUMBERS[48],
                                NUMBERS[1],
                                drawX + i * NUMBERS[48],
                                drawY + NUMBERS[48],
                                NUMBERS[1]);
                    }
                    // This restores the screen clip so later draws are not confined to the strip
                    // band.
                    g.setClipRect(Screen.clipX, Screen.clipY, Screen.clipWidth, Screen.clipHeight);
                }
            }
            // mirrored copy around Stage.mirrorX
            if (Stage.isMirrored()
                    && type > NUMBERS[50]
                    && type != NUMBERS[51]
                    && type != NUMBERS[52]
                    && type != NUMBERS[53]
                    && type != NUMBERS[54]
                    && type != NUMBERS[55]
                    && type != NUMBERS[56]
                    && type != NUMBERS[57]
                    && type != NUMBERS[58]
                    && type != NUMBERS[59]
                    && Stage.mirrorX - (posX + shiftX + scrollX) >= clipX
                    && Stage.mirrorX - (posX + shiftX + scrollX + image.getWidth()) <= clipX + GameCanvas.screenWidth
                    && posY + shiftY + scrollY + image.getHeight() >= clipY
                    && posY + shiftY + scrollY <= clipY + GameCanvas.screenHeight
                    && (type < NUMBERS[60] || type >= NUMBERS[61])) {
                // The copy is reflected about Stage.mirrorX. Its left edge is mirrorX minus the
                // original's left edge minus the width, so its right edge lands where the
                // reflected left edge falls. It is drawn only for types above 137, outside the
                // listed exceptions, and outside 241 to 265.
                g.drawRegion(image, NUMBERS[1], NUMBERS[1],
                        GraphicsHelper.getImageWidth(image),
                        GraphicsHelper.getImageHeight(image),
                        NUMBERS[5],
                        Stage.mirrorX - (posX + shiftX + scrollX) - GraphicsHelper.getImageWidth(image),
                        posY + shiftY + scrollY,
                        NUMBERS[1]);
            }
        }
    }
}
