package taldanex;

import javax.microedition.lcdui.Image;

public final class FrameSprite {
    public Image image;
    public int columnCount;
    public int frameHeight;
    public int rowCount;
    // Holds the indices 0, 1 and 2
    private static int[] offsets;

    public FrameSprite(Image image, int columnCount, int rowCount) {
        if (image != null) {
            this.image = image;
            this.columnCount = columnCount;
            this.rowCount = rowCount;
            // Integer division. If the image is shorter than rowCount, this gives 0 and is raised
            // to 1 below; a rowCount of 0 throws ArithmeticException.
            this.frameHeight = image.getHeight() / rowCount;
            if (this.frameHeight <= 0) {
                this.frameHeight = FrameSprite.offsets[1];
            }
        }
    }

    public FrameSprite(int index) {
        Image image;
        if ((image = SpriteSheet.getImage(index)) != null) {
            this.image = image;
            this.columnCount = SpriteSheet.cells[index][FrameSprite.offsets[0]];
            // Example: cells[index][1] = 96 and cells[index][2] = 3 (frames) give rowCount 32, the
            // pixel height of a frame, and frameHeight 3, the frame count.
            this.rowCount = SpriteSheet.cells[index][FrameSprite.offsets[1]] / SpriteSheet.cells[index][FrameSprite.offsets[2]];
            this.frameHeight = SpriteSheet.cells[index][FrameSprite.offsets[2]];
        }
    }

    public final void drawFrame(int frame, int x, int y, int transform, int anchor, GraphicsHelper gfx) {
        try {
            if (this.image == null) {
                return;
            }
            int maxFrame;
           // Only clamps from above, to the last frame; negative frames pass through unchanged.
           if (frame > (maxFrame = this.frameHeight - 1)) {
              frame = maxFrame;
           }
            // Source x is always 0; y steps by rowCount per frame.
            gfx.drawRegion(this.image, offsets[0], frame * this.rowCount, this.columnCount, this.rowCount, transform, x, y, anchor);
        } catch (Exception exception) {
            return;
        }
    }

    static {
        FrameSprite.offsets = new int[3];
        FrameSprite.offsets[0] = 0;
        FrameSprite.offsets[1] = 1;
        FrameSprite.offsets[2] = 2;
    }
}
