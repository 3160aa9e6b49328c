package taldanex;

import javax.microedition.lcdui.Image;

import main.GameCanvas;
import main.GameMidlet;

import org.microemu.app.Headless;

/**
 * Starts the real MIDlet once in this JVM through MicroEmulator's headless host, as the
 * program itself is started, and waits until its canvas loop runs and has painted a frame.
 */
public final class GameStart {
    /**
     * Guarded by the synchronized start, so every test class shares one running game.
     */
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (!started) {
            // The game's classes come from the test class path, so the tests read and set the same
            // static fields the running game uses.
            Headless.main(new String[] {"--usesystemclassloader", "main.GameMidlet"});
            started = true;
        }
        // Each caller waits for a frame painted after its own call: up to 200 x 20 ms, four
        // seconds. It doesn't fail on timeout.
        int frame = GameCanvas.frameCount;
        for (int i = 0; i < 200 && (GameMidlet.instance == null || GameCanvas.frameCount <= frame
                || Screen.graphics == null); i++) {
            Thread.sleep(20);
        }
    }

    // The image the drawing tests paint on: black, of the screen's size, wrapped in the helper
    static Image image;

    static GraphicsHelper blank() {
        // Each call replaces the shared image, so pixel reads whatever the latest blank was
        // painted with.
        image = Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight);
        GraphicsHelper g = new GraphicsHelper();
        g.graphics = image.getGraphics();
        g.fillRectWithColor(0, 0, GameCanvas.screenWidth, GameCanvas.screenHeight, 0);
        return g;
    }

    static int pixel(int x, int y) {
        int[] rgb = new int[1];
        // Reads one pixel and masks off alpha.
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0] & 0xFFFFFF;
    }
}
