/*
 * Builds the hero's starting assets and layout in a single constructor pass. For each of three
 * level ids it reads a stream of short records, clones matching SpriteCatalog templates into
 * LevelData.entries with scaled coordinates, and caches one Image per image id, using a 1x1
 * placeholder when both loads fail. It then passes the same ids to loadData, shrinks and centres
 * the Viewport on screens at most 240 wide, and places a new HeroData inside that viewport or
 * centred across the screen. Finally it wires the left and right SpriteLoaders, with numeric
 * constants read from the static spriteTable.
 */
package taldanex;

import java.io.DataInputStream;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

import main.GameCanvas;

// 英雄资源加载：
//   1) 读取各关卡的精灵表，缓存每个精灵对应的图片；
//   2) 按屏幕宽度布置英雄的位置；
//   3) 创建左右两个软键。
public final class HeroAssetLoader extends BaseAssetLoader implements AssetSource {
    /**
     * [0] 0, [1] level count (3), [3] 1 (also the placeholder's size: a 1x1 image), [5] 2 (the
     * halving divisor), [14]/[17] the data values, [18]-[20] the start of the three layout values,
     * [21]-[23] the level ids, [24] the placeholder pixel, [25] the widest small screen, [26]/[27]
     * the small viewport, [28] its top, [29] the layout shift, [30] the small hero width, [31] the
     * hero mode, [15]/[20] and [32] the hero position, [33]/[34] the left and right soft keys.
     */
    private static int[] spriteTable;
    /**
     * Three slots: the constructor leaves index 0 at 0, sets index 1 to 10 and index 2 to 20.
     */
    public int[] dataBytes;
    /**
     * Starts at 0, while spriteTable4 starts at 30 and spriteTable3 at 40; on small screens those
     * two become 38 and 32, shifted by 8 in opposite directions.
     */
    public int spriteTable2;
    public int spriteTable3;
    public int spriteTable4;
    public int state;
    public int ticks;
    public HeroData hero;
    /**
     * Paired with the inherited leftLoader, and both take this object as their source.
     */
    public SpriteLoader rightLoader;

    static {
        (spriteTable = new int[35])[0] = 0;
        // Acts as the array length and loop bound, so the ids, dataBytes and LevelData.entries
        // slots 0 to 2 are the ones used.
        spriteTable[1] = 3;
        spriteTable[3] = 1;
        spriteTable[5] = 2;
        spriteTable[14] = 20;
        spriteTable[15] = 10;
        spriteTable[17] = 10;
        spriteTable[18] = 0;
        spriteTable[19] = 30;
        spriteTable[20] = 40;
        spriteTable[21] = 1;
        spriteTable[22] = 2;
        spriteTable[23] = 3;
        spriteTable[24] = 0x88000000;
        spriteTable[25] = 240;
        spriteTable[26] = 176;
        spriteTable[27] = 208;
        spriteTable[28] = 16;
        spriteTable[29] = 8;
        spriteTable[30] = 24;
        spriteTable[31] = 1;
        spriteTable[32] = 60;
        // The phones' left and right soft key codes
        spriteTable[33] = -6;
        spriteTable[34] = -7;
    }

    public HeroAssetLoader() {
        int[] values = new int[spriteTable[1]];
        values[spriteTable[3]] = spriteTable[17];
        values[spriteTable[5]] = spriteTable[14];
        dataBytes = values;
        spriteTable2 = spriteTable[18];
        spriteTable4 = spriteTable[19];
        spriteTable3 = spriteTable[20];
        try {
            // When adMatch is set the sprite streams are skipped entirely, but loadData below
            // still runs with the same three ids.
            if (!GameCanvas.adMatch) {
                byte[] ids = new byte[spriteTable[1]];
                ids[spriteTable[0]] = (byte) spriteTable[21];
                ids[spriteTable[3]] = (byte) spriteTable[22];
                ids[spriteTable[5]] = (byte) spriteTable[23];
                if (!GameCanvas.adMatch) {
                    try {
                        // One resource per level, named by the decoded prefix followed by the
                        // level id 1, 2 or 3.
                        for (int i = spriteTable[0]; i < spriteTable[1]; i++) {
                            InputStream stream = Resources.open(new StringBuffer(StringDecoder.decode("4718170A51441E5D09053A06525854"))
                                    .append(ids[i]).toString());
                            DataInputStream in = new DataInputStream(stream);
                            // Stream layout is a short count followed by count records of three
                            // shorts (id, x, y); records whose id is not in SpriteCatalog are
                            // still read, which keeps later records aligned.
                            short count = in.readShort();
                            // Replaces any earlier list stored at this level index.
                            LevelData.entries[i] = new LimitedVector(StringDecoder.decode("25141E335559415C09010B49467744421A3C1A025D6F506D48"));
                            for (int j = spriteTable[0]; j < count; j++) {
                                short id = in.readShort();
                                short posX = in.readShort();
                                short posY = in.readShort();
                                if (SpriteCatalog.find(id) != null) {
                                    // 以目录中的模板为基础，坐标按缩放比例换算
                                    SpriteEntry template = SpriteCatalog.find(id);
                                    SpriteEntry entry = new SpriteEntry();
                                    entry.id = id;
                                    entry.imageId = template.imageId;
                                    entry.kind = template.kind;
                                    entry.param = template.param;
                                    // Example: with a scale of 2, a stored posX of 15 becomes x
                                    // 30.
                                    entry.x = posX * SpriteCatalog.scale;
                                    entry.y = posY * SpriteCatalog.scale;
                                    entry.depth = template.depth;
                                    LevelData.entries[i].addElement(entry);
                                    // Keys are image ids as strings, so each image is loaded and
                                    // added to imageKeys only once, even when many entries share
                                    // it.
                                    if (!SpriteEntry.imageCache.containsKey(String.valueOf(entry.imageId))) {
                                        try {
                                            Image image = ImageLoader.load(new StringBuffer(StringDecoder.decode("47180F177255525B2F0701125E501E"))
                                                    .append(entry.imageId)
                                                    .append(StringDecoder.decode("46050000"))
                                                    .toString());
                                            SpriteEntry.imageCache.put(String.valueOf(entry.imageId), image);
                                        } catch (Exception e) {
                                            Image image;
                                            // Second attempt through tryLoad, whose null result is
                                            // what triggers the placeholder.
                                            if ((image = ImageLoader.tryLoad(new StringBuffer(StringDecoder.decode("47180F177255525B2F0701125E501E"))
                                                    .append(entry.imageId)
                                                    .append(StringDecoder.decode("46050000"))
                                                    .toString())) == null) {
                                                // 图片缺失时用占位图代替并记录
                                                int[] pixels = new int[spriteTable[3]];
                                                pixels[spriteTable[0]] = spriteTable[24];
                                                // A 1x1 image built from the single pixel, with
                                                // alpha processing on because spriteTable[3] is
                                                // nonzero.
                                                image = Image.createRGBImage(pixels, spriteTable[3], spriteTable[3], spriteTable[3] != 0);
                                                AssetTracker.getInstance().markMissing(entry.imageId);
                                            }
                                            SpriteEntry.imageCache.put(String.valueOf(entry.imageId), image);
                                        }
                                        SpriteEntry.imageKeys.addElement(String.valueOf(entry.imageId));
                                    }
                                    // Checked separately from the image cache, so a key is queued
                                    // whenever SpriteEntry.hasKey reports it absent, even for an
                                    // image already cached.
                                    if (!SpriteEntry.hasKey(String.valueOf(entry.imageId))) {
                                        SpriteEntry.pendingKeys.addElement(String.valueOf(entry.imageId));
                                    }
                                }
                            }
                            in.close();
                        }
                    } catch (Exception e) {
                        // An exception from any level ends the loop here, so later levels get no
                        // entries.
                        e.printStackTrace();
                    }
                }
            }
            byte[] tableIds = new byte[spriteTable[1]];
            tableIds[spriteTable[0]] = (byte) spriteTable[21];
            tableIds[spriteTable[3]] = (byte) spriteTable[22];
            tableIds[spriteTable[5]] = (byte) spriteTable[23];
            // Runs even when the sprite pass was skipped; a failure is only printed and the layout
            // below still proceeds.
            loadData(tableIds);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 小屏幕时缩小视口并居中
        if (GameCanvas.screenWidth <= spriteTable[25]) {
            Viewport.setSize(spriteTable[26], spriteTable[27]);
            // Example: a width of 240 gives (240 - 176) / 2 = 32, which centres the 176-wide
            // viewport.
            Viewport.offsetX = (GameCanvas.screenWidth - spriteTable[26]) / spriteTable[5];
            Viewport.offsetY = spriteTable[28];
            spriteTable4 += spriteTable[29];
            spriteTable3 -= spriteTable[29];
        }
        state = spriteTable[3];
        hero = new HeroData();
        hero.width = GameCanvas.session.hero.width;
        if (GameCanvas.screenWidth <= spriteTable[25]) {
            hero.width = spriteTable[30];
        }
        hero.mode = spriteTable[31];
        // 计算英雄位置
        if (GameCanvas.screenWidth <= spriteTable[25]) {
            // On small screens the hero sits 40 right of and 10 below the viewport corner, giving
            // (72, 26) at a width of 240.
            hero.x = Viewport.offsetX + spriteTable[20];
            hero.y = Viewport.offsetY + spriteTable[15];
        } else {
            // Larger screens centre the hero horizontally: a width of 360 with a hero width of 48
            // gives 180 - 24 = 156, at y 60.
            hero.x = GameCanvas.screenWidth / spriteTable[5] - hero.width / spriteTable[5];
            hero.y = spriteTable[32];
        }
        if (!GameCanvas.timeStop) {
            // Set to true only when time is not stopped; otherwise enabled keeps the value
            // HeroData's constructor gave it.
            hero.enabled = spriteTable[3] != 0;
        }
        hero.setAction(spriteTable[0]);
        hero.fileName = Texts.heroFileName;
        // When the file name equals the decoded marker, it is replaced by the session hero's file
        // name up to the first occurrence of that marker.
        if (hero.getFileName().equals(StringDecoder.decode("28"))) {
            hero.setFileName(GameCanvas.session.hero.getFileName().substring(spriteTable[0],
                    GameCanvas.session.hero.getFileName().indexOf(StringDecoder.decode("28"))));
        }
        state = spriteTable[3];
        ticks = spriteTable[0];
        // Each loader gets a label, this object as its source and a key code from the table; the
        // left one goes into the inherited field.
        super.leftLoader = new SpriteLoader(Texts.leftLabel, this, spriteTable[33], null);
        rightLoader = new SpriteLoader(Texts.rightLabel, this, spriteTable[34], null);
        if (!GameCanvas.timeStop) {
            // Assigned under the same timeStop condition as the enabled flag above.
            super.heroSprite = hero.sprite;
        }
    }

    /**
     * Delegates to hero, which the constructor always sets.
     */
    public final void getSprite(int s_no) {
        hero.getSprite(s_no);
    }
}
