package taldanex;

import main.GameCanvas;
import main.GameMidlet;

public final class PollThread extends Thread {
    public static boolean running;

    public final void run() {
        try {
            while (running) {
                // once the counter reaches its limit, let the midlet's handler react
                if (GameCanvas.frameCount >= GameLimits.maxTicks) {
                    GameMidlet.handler.handleLimit();
                }
                // Polls about twice a second while running is true.
                Thread.sleep(500L);
            }
            return;
        } catch (Exception e) {
            return;
        }
    }
}
