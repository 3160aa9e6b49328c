package taldanex;

import javax.microedition.lcdui.Image;

public final class FrameSprite {
    public Image image;
    public int frameWidth;
    public int frameCount;
    public int frameHeight;
    // Holds the indices 0, 1 and 2
    private static int[] offsets;

    public FrameSprite(Image image, int frameWidth, int frameHeight) {
        if (image != null) {
            this.image = image;
            this.frameWidth = frameWidth;
            this.frameHeight = frameHeight;
            // Integer division. If the image is shorter than frameHeight, this gives 0 and is
            // raised to 1 below; a frameHeight of 0 throws ArithmeticException.
            this.frameCount = image.getHeight() / frameHeight;
            if (this.frameCount <= 0) {
                this.frameCount = FrameSprite.offsets[1];
            }
        }
    }

    public FrameSprite(int index) {
        Image image;
        if ((image = SpriteSheet.getImage(index)) != null) {
            this.image = image;
            this.frameWidth = SpriteSheet.cells[index][FrameSprite.offsets[0]];
            // Example: cells[index][1] = 96 and cells[index][2] = 3 (frames) give frameHeight 32
            // and frameCount 3.
            this.frameHeight = SpriteSheet.cells[index][FrameSprite.offsets[1]] / SpriteSheet.cells[index][FrameSprite.offsets[2]];
            this.frameCount = SpriteSheet.cells[index][FrameSprite.offsets[2]];
        }
    }

    public final void drawFrame(int frame, int x, int y, int transform, int anchor, GraphicsHelper gfx) {
        try {
            if (this.image == null) {
                return;
            }
            int maxFrame;
           // Only clamps from above, to the last frame; negative frames pass through unchanged.
           if (frame > (maxFrame = this.frameCount - 1)) {
              frame = maxFrame;
           }
            // Source x is always 0; y steps by frameHeight per frame.
            gfx.drawRegion(this.image, offsets[0], frame * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y, anchor);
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
