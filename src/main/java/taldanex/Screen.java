package taldanex;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameCanvas;

/**
 * A screen drawn inside the one canvas. The shown screen is GameCanvas.screen; the statics hold
 * the canvas graphics and clip of the frame being painted.
 */
public class Screen {
    /**
     * Separate from ScreenManager.mode, which setMode and Navigator change.
     */
    public static int mode;
    public static Graphics graphics;
    public static int clipX;
    public static int clipY;
    public static int clipWidth;
    public static int clipHeight;

    public Vector sprites = new Vector();
    public int width;
    public boolean running;
    public boolean active;
    public int progress;
    public Object selected;
    // Set while the screen has a change still to show
    public boolean pending;

    public static Screen getInstance() {
        // The screen the canvas shows, which every subclass shares.
        return GameCanvas.screen;
    }

    public static void refresh() {
        GameCanvas.refresh();
    }


    // Opens the in-game menu over this screen
    public void openMenu() {
        // Sets the flag directly, as MenuScreen.open() does.
        MenuScreen.getInstance().open = true;
    }
    /**
     * Does nothing here; screens override update and paint as they need.
     */
    public void update() {
    }

    public void paint(GraphicsHelper g) {
    }
}
