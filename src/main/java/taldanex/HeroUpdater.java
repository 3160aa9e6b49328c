/*
 * Runs a row-based menu from key presses and pointer taps on each update. The current row decides
 * which item index the up and down keys step, with wrap-around at both ends. Taps in three
 * stacked, horizontally centred screen areas pick a row and turn the tap's x into an item. Row 0
 * opens the shared menu screen and may set the sprite's active item, while rows 1 and 2 clear it.
 * Changes of side item redraw the canvas through onSelectionChanged.
 */
package taldanex;

import main.GameCanvas;

public final class HeroUpdater
        extends Sprite
        implements SpriteListener {

    /**
     * Current menu row: the keys keep it within 0..topItems.length-1 and taps set it to 0, 1 or 2,
     * but only rows 0 to 2 have handling below.
     */
    int menuRow;
    /**
     * Selected item in the side row, kept within 0..sideItems.length-1 by both the key wrap and
     * the tap clamp.
     */
    int sideIndex;
    /**
     * Selected item in the sub row, bounded only by the length of subItems[0].
     */
    int subIndex;
    /**
     * Read once when the instance is created, so a later change to GameCanvas.menu is not seen
     * here.
     */
    private MenuScreen menu = GameCanvas.menu;
    /**
     * [0] first row and item, [3] step, [5] the third row, also the game action LEFT that steps to
     * the previous row and the divisor that centres the pointer areas; [14] RIGHT steps to the
     * next row, [17] UP and [10] DOWN step the items of a row. [29]/[39] top area y and height,
     * [36]/[30] side area y and height (landscape [27]/[22]), [4] and [35] widen it, [41] the
     * sub area height, [37] half and [38] full area width, [40] item column width.
     */
    private static int[] consts;

    static {
        consts = new int[42];
        consts[0] = 0;
        consts[3] = 1;
        consts[4] = 4;
        consts[5] = 2;
        consts[10] = 6;
        consts[14] = 5;
        consts[17] = 1;
        consts[22] = 24;
        consts[27] = 88;
        consts[29] = 40;
        consts[30] = 30;
        consts[35] = 8;
        consts[36] = 100;
        consts[37] = 80;
        consts[38] = 160;
        consts[39] = 40;
        consts[40] = 32;
        consts[41] = 40;
    }

    // A new item is shown, so the canvas is drawn again.
    public final void onSelectionChanged() {
        GameCanvas.refresh();
    }

    public final void update() {
        // Keys move between the menu rows, wrapping at both ends.
        if (GameCanvas.keyPressed[consts[5]]
                && (menuRow -= consts[3])
                < 0) {
            menuRow = MenuData.topItems.length
                    - consts[3];
        }
        if (GameCanvas.keyPressed[consts[14]]
                && (menuRow += consts[3])
                >= MenuData.topItems.length) {
            menuRow = consts[0];
        }
        // Runs on every update spent on row 0, not just on arrival, so menu.open() is called again
        // each time.
        if (menuRow
                == 0) {
            // With key input the default item becomes active; with pointer input the active item
            // is left as it is.
            if (!GameCanvas.pointerInput) {
                super.activeItem = menu.defaultItem;
            }
            menu.open();
        }
        if (menuRow
                == consts[3]) {
            if (GameCanvas.keyPressed[consts[17]]) {
                if ((sideIndex -= consts[3])
                        < 0) {
                    sideIndex = MenuData.sideItems.length
                            - consts[3];
                }
                // Called on every step, including a wrap from 0 to the last item.
                onSelectionChanged();
            }
            if (GameCanvas.keyPressed[consts[10]]) {
                if ((sideIndex += consts[3])
                        > MenuData.sideItems.length
                        - consts[3]) {
                    sideIndex = consts[0];
                }
                onSelectionChanged();
            }
            super.activeItem = null;
        }
        if (menuRow
                == consts[5]) {
            // Unlike the side row, stepping here triggers no redraw.
            if (GameCanvas.keyPressed[consts[17]]
                    && (subIndex -= consts[3])
                    < 0) {
                subIndex = MenuData.subItems[consts[0]].length
                        - consts[3];
            }
            if (GameCanvas.keyPressed[consts[10]]
                    && (subIndex += consts[3])
                    > MenuData.subItems[consts[0]].length
                    - consts[3]) {
                subIndex = consts[0];
            }
            super.activeItem = null;
        }
        // Pointer taps pick a row by the screen area they fall in.
        if (GameCanvas.hasPointer) {
            int sideY = consts[36];
            int sideHeight = consts[30];
            // Landscape screens use another layout.
            if (GameCanvas.screenWidth
                    > GameCanvas.screenHeight) {
                sideY = consts[27];
                sideHeight = consts[22];
            }
            // All three areas share x = screenWidth/2 - 80 and width 160, so at a screenWidth of
            // 240 they span x 40 to 200.
            if (GameCanvas.isPointerInRect(GameCanvas.screenWidth
                    / consts[5]
                    - consts[37],
                    consts[29],
                    consts[38],
                    consts[39])) {
                menuRow = consts[0];
                // Always true, since 1 != 0.
                menu.expanded = consts[3]
                        != 0;
            }
            // In portrait the area starts at y 96 with height 38, covering 96 to 134; in landscape
            // it covers 84 to 116.
            if (GameCanvas.isPointerInRect(GameCanvas.screenWidth
                    / consts[5]
                    - consts[37],
                    sideY
                    - consts[4],
                    consts[38],
                    sideHeight
                    + consts[35])) {
                menuRow = consts[3];
                int previous = sideIndex;
                // Each 32-pixel column is one item: at a screenWidth of 240, a tap at x 150 gives
                // (150 - 40) / 32 = 3, which is then clamped to the last item if the row has
                // fewer.
                if ((sideIndex = (GameCanvas.pointerX
                        - (GameCanvas.screenWidth
                        / consts[5]
                        - consts[37]))
                        / consts[40])
                        < 0) {
                    sideIndex = consts[0];
                }
                if (sideIndex
                        > MenuData.sideItems.length
                        - consts[3]) {
                    sideIndex = MenuData.sideItems.length
                            - consts[3];
                }
                // Redraws only when the tap picked a different item.
                if (previous != sideIndex) {
                    onSelectionChanged();
                }
            }
            // Starts where the side area ends, at y 134 in portrait or 116 in landscape, and is 40
            // high.
            if (GameCanvas.isPointerInRect(GameCanvas.screenWidth
                    / consts[5]
                    - consts[37],
                    sideY
                    - consts[4]
                    + sideHeight
                    + consts[35],
                    consts[38],
                    consts[41])) {
                // Taps set the row after the row branches have run, so the row 0 open step waits
                // for the next update.
                menuRow = consts[5];
                int previous = subIndex;
                if ((subIndex = (GameCanvas.pointerX
                        - (GameCanvas.screenWidth
                        / consts[5]
                        - consts[37]))
                        / consts[40])
                        < 0) {
                    subIndex = consts[0];
                }
                if (subIndex
                        > MenuData.subItems[consts[0]].length
                        - consts[3]) {
                    subIndex = MenuData.subItems[consts[0]].length
                            - consts[3];
                }
                if (previous != subIndex) {
                    onSelectionChanged();
                }
            }
        }
        // Runs after all of this update's input handling and before the pointer and key calls
        // below.
        super.update();
        GameCanvas.resetPointer();
        GameCanvas.clearKeys();
    }
}
