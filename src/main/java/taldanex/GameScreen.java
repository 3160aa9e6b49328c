/*
 * Holds the state of a final Renderable screen: static images and an int table shared by every
 * instance, plus per-instance counters, offsets, sizes and a palette.
 */
package taldanex;

import javax.microedition.lcdui.Image;

public final class GameScreen implements Renderable {
    private int Tile1_Idx;
    /**
     * Static, so a single image is shared by all GameScreen instances.
     */
    private static Image panelImage;
    public static Image sharedImage;
    /**
     * The game screen's message box.
     */
    public static MessageBox info = MessageBox.active;
    private static Image tileImage;
    private int Tile2_Idx;
    private int resourcesLeft;
    private int boss_kill;
    public int height;
    private int[] Offset_bg;
    private int ani_spawn_index;
    private static Image overlayImage;
    private static int[] sharedTable;
    public byte mode;
    private int textDisplayState;
    private int exp;
    private int numLevel;
    private int lv;
    private int[] offsets;
    private int gold;
    private int[] values;
    public Palette palette;
    public int width;
    public int frameRate;
    private int counter;
    public int index;
    private int timer;
    private int[] data;
}
