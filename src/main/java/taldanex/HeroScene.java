/*
 * Builds a scene for one hero from a mode, sub-mode, variant, stage and extra value, then picks a
 * sprite by mode. The constructor stores the arguments, resets Registry, pauses, and then
 * branches: modes 0 to 2 load a fixed sprite and set motion and layout fields, while mode 3 loads
 * the sprite numbered by the variant.
 */
package taldanex;

import main.GameCanvas;

public final class HeroScene {

    public int mode;
    public int subMode;
    public int variant;
    public int stage;
    public int extraValue;
    public int selection;
    public boolean variantActive;
    public boolean active;
    public Sprite sprite;
    public int speed;
    public int centerX;
    public int marginX;
    public int timer;
    /**
     * [1] the start value of every field, [2] the wait before loading and the halving divisor,
     * [3] on, [7], [13] and [15] the sprites of modes 0 to 2, [21] speed, [22] the x margin.
     */
    private static int[] intPool;

    static {
        intPool = new int[23];
        intPool[1] = 0;
        intPool[2] = 2;
        intPool[3] = 1;
        intPool[7] = 0;
        intPool[13] = 1;
        intPool[15] = 2;
        intPool[21] = 4;
        intPool[22] = 10;
    }

    // Mode 3 shows the sprite of its own variant
    private void loadVariant() {
        sprite = new Sprite(variant);
        variantActive = intPool[3] != 0;
    }

    public HeroScene(int mode,
            int subMode, int variant, int stage, int extraValue) {
        // mode, subMode and selection start at the pool's start value; the arguments then
        // overwrite mode and subMode.
        this.mode = intPool[1];
        this.subMode = intPool[1];
        selection = intPool[1];
        this.mode = mode;
        this.subMode = subMode;
        this.variant = variant;
        this.stage = stage;
        this.extraValue = extraValue;
        // Registry is reset before the pause and before any sprite is loaded.
        Registry.reset();
        int initial = intPool[1];
        variantActive = initial
                != 0;
        active = initial
                != 0;
        try {
            // Any exception from the pause is swallowed, so construction always goes on to load
            // the sprite.
            Delay.sleep(intPool[2]);
        } catch (Exception e) {}
        switch (this.mode) {
            case 0:
            case 1:
            case 2:
                {
                    // Each of the first three modes loads its own sprite
                    switch (this.mode) {
                        case 0:
                            sprite = new Sprite(intPool[7]);
                            break;
                        case 1:
                            sprite = new Sprite(intPool[13]);
                            break;
                        case 2:
                            sprite = new Sprite(intPool[15]);
                            break;
                        default:
                            break;
                    }
                    speed = intPool[21];
                    // Integer division: a screen width of 240 gives 240 / 2 + 10 = 130, and a
                    // width of 241 also gives 130.
                    centerX = GameCanvas.screenWidth
                            / intPool[2]
                            + intPool[22];
                    marginX = intPool[22];
                    timer = intPool[1];
                    variantActive = intPool[1]
                            != 0;
                    // Returning here skips the outer switch, so variantActive stays false for
                    // modes 0 to 2.
                    return;
                }
            // Mode 3 sets no speed, centerX, marginX or timer, so they stay 0.
            case 3:
                loadVariant();
                break;
            // Any other mode leaves sprite null and both flags false.
            default:
                break;
        }
    }
}
