package taldanex;

/**
 * Per-frame timer screen; update() ticks the countdown, picks a source entry once, then defers to
 * BaseScreen.update() before toggling pos and cursor.
 */
public class GameTimer
extends BaseScreen {

    public void update() {
        if (this.clock.mode == this.steps[9]) {
            // Ticks only while clock.mode equals steps[9]; any other mode leaves lastSecond stale,
            // so the first tick after resuming can come early.
            this.lastTime = System.currentTimeMillis();
            // lower the remaining time once a second
            if (this.lastTime - this.lastSecond >= 1000L) {
                this.remaining -= this.steps[2];
                this.lastSecond = this.lastTime;
                // A negative count is reset to steps[1] rather than left below it.
                if (this.remaining < 0) {
                    this.remaining = this.steps[1];
                }
            }
        }
        if (this.pendingFlush) {
            this.flushPending();
        }
        // source is chosen at most once; after a non-null entry is assigned, this whole block is
        // skipped.
        if (this.source == null) {
            // marks maps a base id to the clock mode it requires; ids left unset keep zero.
            byte[] marks = new byte[this.steps[10]];
            marks[this.steps[1]] = (byte)this.steps[3];
            marks[this.steps[2]] = (byte)this.steps[11];
            marks[this.steps[4]] = (byte)this.steps[11];
            marks[this.steps[5]] = (byte)this.steps[12];
            marks[this.steps[0]] = (byte)this.steps[12];
            marks[this.steps[13]] = (byte)this.steps[14];
            marks[this.steps[15]] = (byte)this.steps[14];
            // base.id indexes marks directly, so it must stay below steps[10].
            if (((BaseScreen) BaseScreen.getCurrent()).progress >= this.steps[11] && ((BaseScreen) BaseScreen.getCurrent()).progress <= this.steps[12] && BaseScreen.getCurrent().base.id > 0 && marks[BaseScreen.getCurrent().base.id] == this.clock.mode) {
                if (BaseScreen.getCurrent().marker == null) {
                    this.source = Catalog.entries[this.steps[16]];
                    this.slot = this.steps[1];
                } else if (BaseScreen.getCurrent().marker != null && BaseScreen.getCurrent().marker.offset + this.steps[2] == BaseScreen.getCurrent().marker.buffer.length) {
                    this.source = Catalog.entries[this.steps[17]];
                    this.slot = this.steps[1];
                }
            } else {
                Catalog.refresh();
                byte value = Catalog.current();
                if (BaseScreen.getCurrent().marker != null || value != this.clock.mode) {
                    if (BaseScreen.getCurrent().marker != null && value == this.clock.mode) {
                        BaseScreen.getCurrent();
                        BaseScreen.getCurrent();
                        this.source = Catalog.entries[this.steps[18]];
                        this.slot = this.steps[1];
                    }
                } else {
                    // No marker and a mode mismatch sets slot but leaves source null, so selection
                    // is retried next frame.
                    this.slot = this.steps[1];
                }
            }
        }
        super.update();
        if (Options.gameType == this.steps[9]) {
            if (this.frameCount > BaseScreen.getCurrent().frameCount) {
                this.pos = this.steps[3];
            } else {
                this.pos = this.steps[2];
            }
            // cursor flips between steps[1] and steps[2] only on modes divisible by steps[4].
            if (this.clock.mode % this.steps[4] == 0) {
                if (this.cursor == this.steps[2]) {
                    this.cursor = this.steps[1];
                    return;
                }
                this.cursor = this.steps[2];
            }
        }
    }

}
