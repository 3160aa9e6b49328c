package main;

import static org.junit.Assert.*;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

import taldanex.GameController;
import taldanex.GameStart;
import taldanex.Item;
import taldanex.Launcher;
import taldanex.Levels;
import taldanex.LookupTables;
import taldanex.Options;
import taldanex.Settings;
import taldanex.Stage;
import taldanex.StageData;
import taldanex.StringDecoder;

/** The main menu, the level list, a level started from it, options, about and links. */
public class LevelFlowTest {

    /**
     * The game starts once for the whole class, so each test closes or resets the screens it
     * relies on.
     */
    @BeforeClass
    public static void start() throws Exception {
        GameStart.start();
    }

    private static Item entry(int row) {
        return (Item) GameCanvas.list.elementAt(row);
    }

    private static void press(int action) {
        // The key goes through getKeyCode, so the canvas gets the device's code for the game
        // action.
        GameCanvas.canvas.keyPressed(GameCanvas.canvas.getKeyCode(action));
    }

    private static void waitFor(Object screen) throws InterruptedException {
        // Waits at most 100 * 20 ms = 2 s and then returns silently, leaving the asserts to report
        // a missed switch.
        for (int i = 0; i < 100 && GameCanvas.screen != screen; i++) {
            Thread.sleep(20);
        }
    }

    @Test
    public void menuLeadsIntoTheChosenLevel() throws Exception {
        // Closes whatever earlier tests left open, so the list holds only this menu.
        GameCanvas.closeAll();
        Settings.state = 20;
        GameController.getInstance().buildMenu();
        // A saved state of 5, 20 or 13 offers continue (1), the level list (2) and about (5).
        assertEquals(3, GameCanvas.list.size());
        assertEquals(1, entry(0).type);
        // Compared in decoded form, so a change to the menu text needs a new encoded literal here.
        assertEquals(StringDecoder.decode("381D0F475CF79B1000B6DD061040435106124E05D18FBA"), entry(1).label);

        // DOWN then FIRE picks the second row, the level list.
        press(javax.microedition.lcdui.Canvas.DOWN);
        press(javax.microedition.lcdui.Canvas.FIRE);
        assertEquals(Levels.count, GameCanvas.list.size());
        // Each row has type 3, its 1-based level number as source, and a label starting with that
        // number.
        for (int i = 0; i < Levels.count; i++) {
            assertEquals(3, entry(i).type);
            assertEquals(Integer.valueOf(i + 1), entry(i).source);
            assertTrue(entry(i).label.startsWith(String.valueOf(i + 1)));
        }

        // The second level, whose data is index 1 of every StageData array.
        press(javax.microedition.lcdui.Canvas.DOWN);
        press(javax.microedition.lcdui.Canvas.FIRE);
        // The level arrives through a transition, so the test waits for the panel's next screen.
        waitFor(GameCanvas.panel.nextScreen);
        assertTrue(GameCanvas.screen.active);
        assertArrayEquals(StageData.layouts[1], Stage.layout);
        // For this level the target is 10 + 2 = 12.
        assertEquals(StageData.values[1] + 2, Stage.target);
        assertEquals(StageData.goals[1], Stage.goal);
        assertEquals(StageData.values[1], Core.selected);
        assertEquals(StageData.layouts[1][3], GameCanvas.stage.scene.cells[3].value);

        // Continue starts the level saved by that pick.
        Stage.layout = null;
        GameCanvas.closeAll();
        // Event 1 is the continue entry.
        GameController.getInstance().onEvent(1, null);
        for (int i = 0; i < 100 && Stage.layout == null; i++) {
            Thread.sleep(20);
        }
        assertArrayEquals(StageData.layouts[1], Stage.layout);
    }

    @Test
    public void otherStatesOfferOptionsAndAbout() throws Exception {
        GameCanvas.closeAll();
        // State 7 is none of 5, 20 or 13, so the first row is options.
        Settings.state = 7;
        GameController.getInstance().buildMenu();
        press(javax.microedition.lcdui.Canvas.FIRE);
        assertTrue(Options.getInstance().flag);

        press(javax.microedition.lcdui.Canvas.DOWN);
        press(javax.microedition.lcdui.Canvas.FIRE);
        assertSame(Launcher.getInstance(), GameCanvas.screen);
    }

    @Test
    public void launcherPagesItsActiveScreenAndOpensTheCurrentLink() throws Exception {
        Launcher launcher = Launcher.getInstance();
        // Only the active screen pages: firstScreen goes to page 1, and once it is inactive it
        // keeps that page.
        launcher.onSelect(1);
        assertEquals(1, launcher.firstScreen.page);
        launcher.firstScreen.active = false;
        launcher.secondScreen.active = true;
        launcher.onSelect(0);
        assertEquals(0, launcher.secondScreen.page);
        assertEquals(1, launcher.firstScreen.page);

        final Vector shown = new Vector();
        // Records every message text shown, so the link opens can be counted.
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable t) {
                shown.addElement(text);
            }
        });
        // Key 0 on the shown launcher: index 3 has no link, index 2 has the third
        Launcher.launch();
        LookupTables.index = 3;
        GameCanvas.canvas.keyPressed(javax.microedition.lcdui.Canvas.KEY_NUM0);
        press(javax.microedition.lcdui.Canvas.UP);
        GameCanvas.canvas.keyPressed(javax.microedition.lcdui.Canvas.KEY_NUM0);
        // Up to 1 s for the first message, then 100 ms more so that a second message would also be
        // counted.
        for (int i = 0; i < 50 && shown.isEmpty(); i++) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        String link = StringDecoder.decode("00011A170A1B1E47070702031E405451051A0C0E1E575E5D47120F0A55471C4009120B4A001A59440519");
        // Only the press at index 2 shows a link.
        assertEquals(1, shown.size());
        assertTrue(((String) shown.elementAt(0)).endsWith(link));
    }
}
