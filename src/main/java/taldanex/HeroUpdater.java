package taldanex;

import main.GameCanvas;

public final class HeroUpdater
        extends Sprite
        implements SpriteListener {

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
        // The row set by keys above is acted on in this same frame.
        if (menuRow
                == 0) {
            // The default item is preselected only when input is not from the pointer.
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
            // Only the top row keeps an active item.
            super.activeItem = null;
        }
        if (menuRow
                == consts[5]) {
            if (GameCanvas.keyPressed[consts[17]]
                    && (subIndex -= consts[3])
                    < 0) {
                // Both wrap and clamp use the length of subItems[consts[0]] only, whatever the
                // side selection.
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
            if (GameCanvas.isPointerInRect(GameCanvas.screenWidth
                    / consts[5]
                    - consts[37],
                    consts[29],
                    consts[38],
                    consts[39])) {
                menuRow = consts[0];
                menu.expanded = consts[3]
                        != 0;
            }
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
                // The column is the pointer's x offset from the areas' left edge, divided by
                // consts[40]. It is then clamped at both ends rather than wrapped.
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
                // The listener fires only when the tap lands on a different item, so tapping the
                // current item again does nothing.
                if (previous != sideIndex) {
                    onSelectionChanged();
                }
            }
            // This area starts exactly where the side area above ends (sideY - consts[4] +
            // sideHeight + consts[35]), so one tap can match only one of the two.
            if (GameCanvas.isPointerInRect(GameCanvas.screenWidth
                    / consts[5]
                    - consts[37],
                    sideY
                    - consts[4]
                    + sideHeight
                    + consts[35],
                    consts[38],
                    consts[41])) {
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
        // The base update runs before pointer and keys are cleared, so it still sees this frame's
        // input. Clearing afterwards makes each press act only once.
        super.update();
        GameCanvas.resetPointer();
        GameCanvas.clearKeys();
    }
}
