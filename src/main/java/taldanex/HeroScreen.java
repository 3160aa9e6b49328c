package taldanex;

import main.GameCanvas;

public final class HeroScreen extends BaseScreen implements ScreenListener {

    // Copies the first flag onto the shared state, then recomputes the cached values from both flags.
    public final void updateState() {
        heroState.leftHeld = flags[0] != 0;
        GameCanvas.canvas.rightHeld = flags[0] != 0;
        GameCanvas.clearKeys();
        super.updateState();
        // Cached and saved values are read from the same flags, so both reflect the flags as they
        // stand after the base update.
        cachedValue = sprite.getValue(flags[0], flags[1]);
        savedValue = sprite.getValue(flags[0], flags[1]);
        refresh();
        screenState.pending = flags[0] != 0;
        // Overlay is optional; without it the receiver's current value is not copied.
        if (overlay != null) {
            overlay.linkedValue = receiver.currentValue;
        }
    }
}
