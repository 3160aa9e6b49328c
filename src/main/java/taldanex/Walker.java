package taldanex;

import java.util.Vector;

public final class Walker {

    /**
     * One child of a walker in mode 3 (not a menu Item), drawn at (x, y).
     */
    static final class Item {
        int value;
        int weight;
        int x;
        int y;
        FrameSprite sprite;
    }

    // The walker's sprite, drawn at (x, y); ticks counts its ticks, negative while it waits
    public FrameSprite sprite;
    public int x;
    public int y;
    public int ticks;
    public int mode;
    public boolean hidden;
    public Vector children = new Vector();
    private static int[] table;

    static {
        // [1] origin and plain transform, [2] ticks per child frame and the centre anchor,
        // [13] ticks per frame, [25] the top left anchor
        table = new int[26];
        table[1] = 0;
        table[2] = 3;
        table[13] = 2;
        table[25] = 20;
    }

    /**
     * Draws the current animation frame for this walker's mode; any exception thrown while drawing
     * is swallowed, so a failed draw skips only this call.
     */
    public final void walk(GraphicsHelper g) {
        try {
            // Nothing is drawn when hidden is set or ticks is negative.
            if (hidden
                    || ticks
                    < 0) {
                return;
            }
            switch (mode) {
                case 0:
                case 1:
                case 2:
                    // Frame index advances with ticks and wraps at the frame count
                    if (sprite != null) {
                        sprite.drawFrame(ticks
                                / table[13]
                                % sprite.frameCount,
                                x,
                                y,
                                table[1],
                                table[25],
                                g);
                    }
                    break;
                case 3:
                    // Each child's frame comes from value minus weight, divided by table[2] and
                    // wrapped at its frame count; a child whose difference is negative or that has
                    // no sprite is skipped.
                    for (int i = table[1]; i
                            < children.size(); i++) {
                        Item item;
                        if ((item = (Item) children.elementAt(i)).value
                                - item.weight
                                >= 0
                                && item.sprite
                                != null) {
                            item.sprite.drawFrame((item.value
                                    - item.weight)
                                    / table[2]
                                    % item.sprite.frameCount,
                                    item.x,
                                    item.y,
                                    table[1],
                                    table[2],
                                    g);
                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
        }
    }
}
