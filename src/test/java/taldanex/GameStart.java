package taldanex;

import main.GameCanvas;
import main.GameMidlet;

import org.microemu.app.Headless;

/**
 * Starts the real MIDlet once in this JVM through MicroEmulator's headless host, as the
 * program itself is started, and waits until its canvas loop runs.
 */
public final class GameStart {
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (!started) {
            Headless.main(new String[] {"--usesystemclassloader", "main.GameMidlet"});
            started = true;
        }
        int frame = GameCanvas.frameCount;
        for (int i = 0; i < 200 && (GameMidlet.instance == null || GameCanvas.frameCount <= frame); i++) {
            Thread.sleep(20);
        }
    }
}
