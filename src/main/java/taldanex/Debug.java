package taldanex;

import main.GameCanvas;

public final class Debug {

    // Prints where it was called from, only while debug mode is on.
    public static void trace() {
        if (GameCanvas.debugMode) {
            // Prints only; the Throwable is never thrown, so the caller goes on.
            new Throwable().printStackTrace();
        }
    }
}
