package taldanex;

import java.util.Vector;

public final class Walker {

    /**
     * One child of a walker in mode 3: not a menu Item, its label is the x it is drawn at.
     */
    static final class Item {
        int value;
        int weight;
        int label;
        int offset;
        FrameSprite next;
    }

    // The walker's sprite, drawn at (context, label); weight counts its ticks, negative while it
    // waits
    public FrameSprite next;
    public int context;
    public int label;
    public int weight;
    public int mode;
    public boolean depth;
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
    public final void walk(GraphicsHelper frame) {
        try {
            // Nothing is drawn when depth is set or weight is negative.
            if (depth
                    || weight
                    < 0) {
                return;
            }
            switch (mode) {
                case 0:
                case 1:
                case 2:
                    // Frame index advances with weight and wraps at the frame count
                    if (next != null) {
                        next.drawFrame(weight
                                / table[13]
                                % next.frameHeight,
                                context,
                                label,
                                table[1],
                                table[25],
                                frame);
                    }
                    break;
                case 3:
                    // Each child's frame comes from value minus weight, divided by table[2] and
                    // wrapped at its frame count; a child whose difference is negative or that has
                    // no next is skipped.
                    for (int i = table[1]; i
                            < children.size(); i++) {
                        Item item;
                        if ((item = (Item) children.elementAt(i)).value
                                - item.weight
                                >= 0
                                && item.next
                                != null) {
                            item.next.drawFrame((item.value
                                    - item.weight)
                                    / table[2]
                                    % item.next.frameHeight,
                                    item.label,
                                    item.offset,
                                    table[1],
                                    table[2],
                                    frame);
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
