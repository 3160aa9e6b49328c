package taldanex;

public final class Walker {

    /**
     * Draws the current animation frame for this walker's mode; any exception thrown while drawing
     * is swallowed, so a failed draw skips only this call.
     */
    public final void walk(Frame frame) {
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
                                % next.frameCount,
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
                                    % item.next.frameCount,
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
