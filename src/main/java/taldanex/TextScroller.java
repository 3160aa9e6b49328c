/*
 * Draws one line of bitmap-font text clipped to a box, from the box's midpoint when it fits,
 * otherwise scrolling it left a pixel per call and wrapping it back in from the right. All state
 * is static and shared, so a different string or a changed measured width restarts the animation.
 */
package taldanex;

import main.GameCanvas;

public final class TextScroller {
    private static int lastWidth;
    private static String lastText = "";
    private static boolean moved;
    /**
     * Index 0 is the reset value for offset and counter and, via != 0, gives false for moved;
     * index 2 != 0 gives true.
     */
    private static int[] params = {0, 2, 1, 50, 30};
    //0: START_POS
    //1: DIVISOR
    //2: SCROLL_AMOUNT
    //3: DELAY
    //4: SKIP_PIXELS

    public static void drawScrolledText(GraphicsHelper g,
            String s, int x, int y, int width, int height,
            BitmapFont font) {
        // Width is measured every call, so a font change for the same string also restarts from
        // offset zero.
        if (lastWidth
                != font.stringWidth(s)
                || !lastText.equals(s)) {
            lastText = s;
            scrollOffset
                    = params[0];
            lastWidth
                    = font.stringWidth(s);
            moved
                    = params[0]
                    != 0;
            pending
                    = params[0];
        }
        g.setClipRect(x,
                y, width, height);
        if (lastWidth
                > width) {
            font.drawString(g,
                    s,
                    x
                    - scrollOffset,
                    y,
                    params[0]);
        } else {
            font.drawString(g,
                    s,
                    x + width
                    / params[1],
                    y,
                    params[1]);
        }
        GameCanvas.flush(g);
        if (lastWidth
                > width) {
                if (!moved) {
                // The && short-circuit holds scrollOffset still until pending exceeds 50, then
                // moves it one pixel per call until the text has left the box.
                if ((pending += params[2])
                        > params[3]
                        && (scrollOffset += params[2])
                        >= lastWidth) {
                    pending
                            = params[0];
                    // With width 100 the offset becomes -70, so the text re-enters 30 pixels
                    // inside the right edge.
                    scrollOffset
                            = -width
                            + params[4];
                    moved
                            = params[2]
                            != 0;
                    return;
                }
            } else {
                // ease the text back in from the right edge
                if (scrollOffset
                        < 0) {
                    // Shift binds looser than plus: with width 100, -70 steps to -55, -33, then 0.
                    int step = width
                            + scrollOffset
                            >> params[2];
                    scrollOffset += step;
                }
                // An overshoot is clamped; -10 with width 100 would jump to 35.
                if (scrollOffset
                        > 0) {
                    scrollOffset
                            = params[0];
                }
                // After 50 calls resting at zero, moved clears and the scroll phase waits its own
                // delay again.
                if (scrollOffset
                        == 0
                        && (pending += params[2])
                        == params[3]) {
                    pending
                            = params[0];
                    moved
                            = params[0]
                            != 0;
                }
            }
        }
    }

    /**
     * Keeps lastText and lastWidth, so the same string restarts at offset zero with a fresh delay.
     */
    public static void resetState() {
        scrollOffset
                = params[0];
        pending
                = params[0];
        moved
                = params[0]
                != 0;
    }

    /**
     * Pixels the text sits left of x; negative while sliding back in.
     */
    private static int scrollOffset;
    private static int pending;
}
