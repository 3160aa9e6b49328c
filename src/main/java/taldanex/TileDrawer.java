package taldanex;

import javax.microedition.lcdui.Image;

import main.GameCanvas;

public final class TileDrawer {

    /**
     * Draws this tile at its position plus shift and scroll, then optionally a mirrored copy;
     * returns early when rendering is disabled or the tile type is excluded.
     */
    public final void drawTiles(GraphicsHelper g) {
        if (RenderFlags.disabled) {
            return;
        }
        // This type stops being drawn once the current screen's progress reaches the threshold.
        if (type == NUMBERS[37]
                && Screen.getInstance().progress >= NUMBERS[38]) {
            return;
        }
        int clipX = Screen.clipX;
        int clipY = Screen.clipY;
        Image image;
        // Images are keyed by the decimal string of the type; a type with no loaded image draws
        // nothing, mirrored copy included.
        if ((image = (Image) images.get(new StringBuffer(String.valueOf(type))
                .toString())) != null) {
            if (type == NUMBERS[39]) {
                return;
            }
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
            // Centered tiles override any scroll set above, but only for directions below the
            // threshold; the X offset uses a shifted clipX while Y uses a shifted clipY.
            if (isCentered() && direction < NUMBERS[9]) {
                scrollX = -(clipX >> NUMBERS[9]) + NUMBERS[46];
                scrollY = (clipY >> NUMBERS[11]) - NUMBERS[31];
            }
            // drawX and drawY are kept for the overlay strip, which is positioned relative to the
            // drawn tile.
            int drawX = posX + shiftX + scrollX;
            int drawY = posY + shiftY + scrollY;
            // draw only when the image overlaps the visible area
            if (posX + shiftX + image.getWidth() + scrollX >= clipX
                    && posX + shiftX + scrollX <= clipX + GameCanvas.screenWidth
                    && posY + shiftY + scrollY + image.getHeight() >= clipY
                    && posY + shiftY + scrollY <= clipY + GameCanvas.screenHeight) {
                g.drawRegion(image, NUMBERS[1], NUMBERS[1],
                        GraphicsHelper.getImageWidth(image),
                        GraphicsHelper.getImageHeight(image),
                        drawTransform,
                        posX + shiftX + scrollX,
                        posY + shiftY + scrollY,
                        NUMBERS[1]);
                if (type == NUMBERS[23] && Stage.mode != NUMBERS[47]) {
                    // Restrict drawing to a band below the tile so the strip frames stay inside
                    // it; the clip is restored afterwards to the screen's full clip.
                    g.setClipRect(drawX, drawY + NUMBERS[48], NUMBERS[49], NUMBERS[29]);
                    // animated strip, frame chosen from the frame counter
                    for (int i = NUMBERS[1]; i < NUMBERS[5]; i++) {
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
                    // Must run before the mirrored draw below, which would otherwise be clipped to
                    // the strip band.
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
                // The mirror position subtracts the image width so the copy's right edge lands at
                // mirrorX minus the tile's left edge.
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
