/*
 * Base canvas that runs a fixed-rate game loop and converts touch input to scaled coordinates. A
 * static block fills the settings array before any instance exists. The constructor then sets
 * GraphicsHelper.scale from it, and the pointer handlers and scaledWidth/scaledHeight divide by
 * that scale. run() calls the subclass's tick, repaints, and sleeps out the rest of
 * Resources.FRAME_MS until running becomes false.
 */
package taldanex;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;

import main.GameCanvas;
import main.GameMidlet;

public abstract class GameLoopCanvas extends Canvas implements Runnable {

    /**
     * Index 0: full-screen flag and scale factor, 1-3: screen area thresholds,
     * 4: size padding used when the dimension divides evenly.
     */
    private static int[] settings;
    /**
     * Volatile, so a write from another thread is seen at the loop's next check of the flag.
     */
    public static volatile boolean running;

    private static void initSettings() {
        settings = new int[5];
        settings[0] = 1;
        settings[1] = 1920 * 1080;
        settings[2] = 960 * 720;
        settings[3] = 480 * 320;
        settings[4] = 0;
    }

    protected abstract void onDrag(int x, int y);

    /**
     * Makes the shared GameCanvas.canvas the current screen before resources and hero sprites
     * load.
     */
    public static void start(GameMidlet midlet) {
        Display.getDisplay(midlet).setCurrent(GameCanvas.canvas);
        Resources.load();
        HeroSprites.load();
    }

    public GameLoopCanvas() {
        // GraphicsHelper.scale is taken from settings[0], so it must never be zero or the pointer handlers
        // and scaled sizes divide by zero.
        setFullScreenMode(settings[0] != 0);

        int width = super.getWidth();
        int height = super.getHeight();

        // Every screen size currently uses the same scale factor
        if (width * height >= settings[1]) {
            GraphicsHelper.scale = settings[0];
        } else if (width * height >= settings[2]) {
            GraphicsHelper.scale = settings[0];
        } else if (width * height > settings[3]) {
            GraphicsHelper.scale = settings[0];
        } else {
            GraphicsHelper.scale = settings[0];
        }
    }

    protected abstract void onRelease(int x, int y);

    protected final void pointerPressed(int x, int y) {
        // Subclass hooks get logical coordinates; integer division truncates, so with a scale of 2
        // a press at x=5 arrives as x=2.
        onPress(x / GraphicsHelper.scale, y / GraphicsHelper.scale);
    }

    protected final void pointerDragged(int x, int y) {
        onDrag(x / GraphicsHelper.scale, y / GraphicsHelper.scale);
    }

    /**
     * Rounds up by adding settings[0] when the width has a remainder, or settings[4] when it
     * divides evenly; with scale 1 a 240-pixel width gives 240 + 0 = 240.
     */
    public final int scaledWidth() {
        return super.getWidth()
                / GraphicsHelper.scale
                + (super.getWidth()
                        % GraphicsHelper.scale
                        != 0 ? settings[0] : settings[4]);
    }

    public int getHeight() {
        return super.getHeight();
    }

    public final int scaledHeight() {
        return super.getHeight()
                / GraphicsHelper.scale
                + (super.getHeight()
                        % GraphicsHelper.scale
                        != 0 ? settings[0] : settings[4]);
    }

    protected final void pointerReleased(int x, int y) {
        onRelease(x / GraphicsHelper.scale, y / GraphicsHelper.scale);
    }

    static {
        initSettings();
    }

    @Override
    public void run() {
        try {
            // Delays the first frame by 100 ms; an interruption is ignored and the loop still
            // starts.
            Thread.sleep(100);
        } catch (final Exception ignored) {
        }

        final int enabled = settings[0];
        long spent;
        // The loop only runs when settings[0] is non-zero.
        running = enabled != 0;
        long time;

        while (running) {
            time = System.currentTimeMillis();

            tick();
            repaint();
            // serviceRepaints blocks until the pending paint finishes, so spent counts drawing
            // time as well as tick time.
            serviceRepaints();

            spent = System.currentTimeMillis() - time;

            try {
                // Wait out the rest of the frame time
                if (spent < Resources.FRAME_MS) {
                    // If tick and paint took 10 ms, this sleeps FRAME_MS minus 10, and repeats
                    // that whole sleep if the thread wakes too early.
                    do {
                        time = System.currentTimeMillis();
                        Thread.sleep(Resources.FRAME_MS - spent);
                    } while (System.currentTimeMillis() - time < Resources.FRAME_MS - spent);
                } else {
                    // An overrun frame still yields for 1 ms before the next tick.
                    Thread.sleep(1);
                }
            } catch (final Exception ignored) {
            }
        }
    }

    public int getWidth() {
        return super.getWidth();
    }

    protected abstract void onPress(int x, int y);

    protected abstract void tick();

}
