package taldanex;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Image;

import main.GameCanvas;

import org.junit.BeforeClass;
import org.junit.Test;

/** Assets and tables. */
public class AssetsTest {
    @BeforeClass
    public static void start() throws Exception {
        GameStart.start();
    }

    @Test
    public void startLoadsImagesOnce() {
        // Resources.load ran at start: the image array is published once and kept.
        Image[] images = ImageCache.cachedImages;
        assertNotNull(images);
        // A second load must keep the array that was already published.
        ImageCache.loadImages();
        assertSame(images, ImageCache.cachedImages);
        Image stand = LookupImages.lookupImage;
        assertEquals(stand.getWidth(), stand.getHeight());
    }

    @Test
    public void loadTablesDropsRowsOverTheLimitOutsideTheKeptRanges() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // 92 rows, each an id byte followed by four shorts.
        out.writeShort(92);
        for (int i = 0; i < 92; i++) {
            out.writeByte(i);
            // Row 1 and row 84 (a kept range) reach the limit in their last column, row 91 stays under.
            int last = i == 1 || i == 84 ? 256 : i == 91 ? 255 : 0;
            out.writeShort(1);
            out.writeShort(2);
            out.writeShort(3);
            out.writeShort(last);
        }
        // Written under the key the table loader reads.
        String key = StringDecoder.decode("2627310E5D555655");
        RecordStoreHelper.writeRecordBytes(key, bytes.toByteArray());
        TableHolder.create();
        // Deleted so that later runs start without this record.
        RecordStoreHelper.deleteStore(StringDecoder.decode("1E1F") + key);
        // A kept row holds its id in column 0, then its four values.
        assertArrayEquals(new int[] {0, 1, 2, 3, 0}, TableHolder.table[0]);
        assertNull(TableHolder.table[1]);
        // 256 survives in a kept range; 255 is under the limit.
        assertEquals(256, TableHolder.table[84][4]);
        assertEquals(255, TableHolder.table[91][4]);

        // Row 2 takes row 84's values with id 84, and its last column gains 10: 256 + 10 = 266.
        TableHolder.copyTable(null, 84, 85, 2, 10, 1 << 4);
        assertArrayEquals(new int[] {84, 1, 2, 3, 266}, TableHolder.table[2]);
    }

    @Test
    public void imageLoadsFallBackWhenTheImageIsMissing() {
        assertNull(ImageLoader.loadImage(-1));
        // Hidden paths are not found here: the id path and the keyed load give null.
        assertNull(ImageLoader.loadImage(5));
        assertNull(ImageLoader.loadImage("x"));
        assertNull(new FrameSprite(5).image);
        // No local image, the download is refused: the sprite falls back to the stand-in.
        ImageLoader.loadSprite(3);
        assertSame(LookupImages.lookupImage, ImageLoader.sprites[3].image);
    }

    @Test
    public void sheetFramesDrawAsTheSizedSpriteDoes() throws Exception {
        // An 8 x 32 sheet of four square frames stacked downwards, put where the id path looks
        int[] colors = {0xFF0000, 0x00FF00, 0x0000FF, 0xFFFFFF};
        // Frame f fills rows 8f to 8f + 7, so the colour is colors[y / 8].
        BufferedImage sheet = new BufferedImage(8, 32, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 32; y++)
            for (int x = 0; x < 8; x++)
                sheet.setRGB(x, y, colors[y / 8]);
        // Written under main/ at the test class root, named from id 9, where the id path looks.
        File file = new File(new File(AssetsTest.class.getResource("/").toURI()), "main/"
                + StringDecoder.decode("471041026F") + 9 + StringDecoder.decode("46050000"));
        file.getParentFile().mkdirs();
        ImageIO.write(sheet, "png", file);
        try {
            FrameSprite indexed = new FrameSprite(9);
            // The same image, cut into 8 x 8 frames by size.
            FrameSprite sized = new FrameSprite(indexed.image, 8, 8);
            for (int frame = 0; frame < 4; frame++) {
                GraphicsHelper g = GameStart.blank();
                // Anchor 20 is TOP | LEFT; the sized sprite draws 10 px to the right.
                indexed.drawFrame(frame, 0, 0, 0, 20, g);
                sized.drawFrame(frame, 10, 0, 0, 20, g);
                // Row 7 is the last row of a frame, so an offset that is one frame wrong shows
                // another colour.
                assertEquals(colors[frame], GameStart.pixel(0, 7));
                assertEquals(colors[frame], GameStart.pixel(10, 7));
            }
        } finally {
            // Deleted so that other tests do not find the sheet.
            file.delete();
        }
    }

    @Test
    public void heroIsPlacedByScreenWidth() {
        // screenWidth is shared static state and is restored in finally.
        int width = GameCanvas.screenWidth;
        try {
            GameCanvas.session.hero.width = 31;
            GameCanvas.screenWidth = 320;
            HeroAssetLoader wide = new HeroAssetLoader();
            // Centred with integer halves: 160 - 15 = 145.
            assertEquals(320 / 2 - 31 / 2, wide.hero.x);
            assertEquals(31, wide.hero.width);
            assertSame(Texts.rightLabel, wide.rightLoader.label);

            GameCanvas.screenWidth = 200;
            HeroAssetLoader small = new HeroAssetLoader();
            assertEquals((200 - Viewport.width) / 2, Viewport.offsetX);
            assertEquals(wide.spriteTable3, small.hero.x - Viewport.offsetX);
            assertTrue(small.hero.width != 31);
            // The layout shifts by one amount: what one value gains the other loses.
            assertTrue(small.spriteTable4 > wide.spriteTable4);
            assertEquals(wide.spriteTable4 + wide.spriteTable3, small.spriteTable4 + small.spriteTable3);
        } finally {
            GameCanvas.screenWidth = width;
        }
    }
}
