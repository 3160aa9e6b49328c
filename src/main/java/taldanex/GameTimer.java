/*
 * Runs the per-frame update for a screen. In timed clock mode it lowers remaining by one for each
 * elapsed second. While no source is chosen, it picks one of three Catalog entries from the
 * current screen's progress, base id, marker and clock mode. Setting pendingFlush clears the
 * choice so the next update() picks again. After the base update, game type 1 sets pos by
 * comparing frame counts and toggles cursor in even modes.
 */
package taldanex;

public class GameTimer
extends BaseScreen {

    // [1] 0 and [2] 1 (one second off, cursor values), [3] 2; [0], [4], [5], [13], [15] are base
    // ids 4, 2, 3, 5, 6 and [10] 7 the size of the marks table; [9] 1 the timed clock mode and game
    // type; [11] 3 and [12] 4 the progress range and, with [14] 5, the modes bases require;
    // [16..18] 0, 1, 2 the Catalog entries picked.
    private static int[] steps;
    /**
     * clock.mode turns on the countdown when it is 1, and it is matched against both marks and
     * Catalog.current().
     */
    public Clock clock = new Clock();
    public long lastTime;
    /**
     * Starts at 0, so the first timed update decrements at once, because the current millisecond
     * time minus 0 already exceeds 1000.
     */
    public long lastSecond;
    public int remaining;
    public boolean pendingFlush;
    public String source;
    public int slot;
    public int pos;
    public int cursor;

    static {
        (steps = new int[19])[0] = 4;
        steps[1] = 0;
        steps[2] = 1;
        steps[3] = 2;
        steps[4] = 2;
        steps[5] = 3;
        steps[9] = 1;
        steps[10] = 7;
        steps[11] = 3;
        steps[12] = 4;
        steps[13] = 5;
        steps[14] = 5;
        steps[15] = 6;
        steps[16] = 0;
        steps[17] = 1;
        steps[18] = 2;
    }

    // Drops the chosen source so the next update picks one again
    private void flushPending() {
        this.pendingFlush = false;
        this.source = null;
    }

    public void update() {
        if (this.clock.mode == this.steps[9]) {
            this.lastTime = System.currentTimeMillis();
            // lower the remaining time once a second
            if (this.lastTime - this.lastSecond >= 1000L) {
                // Steps down by 1 and clamps at 0, so a remaining of 0 goes to -1 and is reset to
                // 0.
                this.remaining -= this.steps[2];
                this.lastSecond = this.lastTime;
                if (this.remaining < 0) {
                    this.remaining = this.steps[1];
                }
            }
        }
        if (this.pendingFlush) {
            this.flushPending();
        }
        if (this.source == null) {
            // The table maps base ids 1 to 6 to modes 3, 3, 4, 4, 5, 5, and index 0 holds 2. For
            // example, base id 3 in mode 4 with progress 3 or 4 passes the check below.
            byte[] marks = new byte[this.steps[10]];
            marks[this.steps[1]] = (byte)this.steps[3];
            marks[this.steps[2]] = (byte)this.steps[11];
            marks[this.steps[4]] = (byte)this.steps[11];
            marks[this.steps[5]] = (byte)this.steps[12];
            marks[this.steps[0]] = (byte)this.steps[12];
            marks[this.steps[13]] = (byte)this.steps[14];
            marks[this.steps[15]] = (byte)this.steps[14];
            if (BaseScreen.getCurrent().progress >= this.steps[11] && BaseScreen.getCurrent().progress <= this.steps[12] && BaseScreen.getCurrent().base.id > 0 && marks[BaseScreen.getCurrent().base.id] == this.clock.mode) {
                if (BaseScreen.getCurrent().marker == null) {
                    this.source = Catalog.entries[this.steps[16]];
                    this.slot = this.steps[1];
                } else if (BaseScreen.getCurrent().marker != null && BaseScreen.getCurrent().marker.offset + this.steps[2] == BaseScreen.getCurrent().marker.buffer.length) {
                    this.source = Catalog.entries[this.steps[17]];
                    this.slot = this.steps[1];
                }
            } else {
                // Outside that window the Catalog's refreshed current value decides, and a marker
                // plus a matching mode takes entry 2.
                Catalog.refresh();
                byte value = Catalog.current();
                if (BaseScreen.getCurrent().marker != null || value != this.clock.mode) {
                    if (BaseScreen.getCurrent().marker != null && value == this.clock.mode) {
                        this.source = Catalog.entries[this.steps[18]];
                        this.slot = this.steps[1];
                    }
                } else {
                    // No marker and a matching mode sets slot but leaves source null, so selection
                    // is retried next frame.
                    this.slot = this.steps[1];
                }
            }
        }
        super.update();
        if (Options.gameType == this.steps[9]) {
            // pos becomes 2 when this screen has run more frames than the current screen,
            // otherwise 1.
            if (this.frameCount > BaseScreen.getCurrent().frameCount) {
                this.pos = this.steps[3];
            } else {
                this.pos = this.steps[2];
            }
            // In even modes cursor alternates 1, 0, 1 across updates, and odd modes leave it
            // unchanged.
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
