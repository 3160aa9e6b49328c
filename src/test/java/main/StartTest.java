package main;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;

import taldanex.GameLoopCanvas;
import taldanex.GameStart;
import taldanex.Item;
import taldanex.StringDecoder;

import org.junit.BeforeClass;
import org.junit.Test;

/** The MIDlet starts its canvas loop once, shows the main menu, and exit stops the loop. */
public class StartTest {

    @BeforeClass
    public static void start() throws Exception {
        GameStart.start();
    }

    private static int framesIn(long ms) throws InterruptedException {
        // Frames counted over a sleep, which measures the loop rate.
        int before = GameCanvas.frameCount;
        Thread.sleep(ms);
        return GameCanvas.frameCount - before;
    }

    @Test
    public void startShowsMenuOnceAndExitStopsTheLoop() throws Exception {
        GameCanvas canvas = GameCanvas.canvas;
        // The canvas is what the MIDlet's display shows.
        assertSame(canvas, Display.getDisplay(GameMidlet.instance).getCurrent());
        assertNotNull(GameCanvas.data);
        // With no saved state the menu offers the options entry (event 4) and the about entry (5).
        assertEquals(2, GameCanvas.list.size());
        Item options = (Item) GameCanvas.list.elementAt(0);
        assertEquals(4, options.type);
        assertEquals(StringDecoder.decode("261D8FDD9D443B5E0F94D5EA531443D1D3E60000"), options.label);
        assertEquals(5, ((Item) GameCanvas.list.elementAt(1)).type);
        assertTrue(GameLoopCanvas.running);
        int oneLoop = framesIn(500);
        // The loop is running: at least one frame in 500 ms.
        assertTrue(oneLoop > 0);

        // A second startApp, as after a pause, sets up nothing again: same canvas, same loop rate.
        GameMidlet.instance.startApp();
        assertSame(canvas, GameCanvas.canvas);
        // A second loop would roughly double the count; the margin of 3 frames allows for timing
        // jitter.
        assertTrue(framesIn(500) <= oneLoop + 3);

        GameMidlet.instance.exit();
        assertFalse(GameLoopCanvas.running);
        // Lets a frame that is already under way finish before counting.
        Thread.sleep(200);
        assertEquals(0, framesIn(300));
    }
}
