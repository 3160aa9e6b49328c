/*
 * Polls the player's name about every five seconds while running is set, and when it is null or
 * empty, drives the screens through a fixed sequence. It refreshes the screen and waits for
 * ScreenState.ready and the open menu, then switches ScreenManager to mode 3 and back to mode 0.
 */
package taldanex;



public final class GameLoopThread extends Thread {
    /**
     * Read only at the top of each pass, so clearing it stops the loop only after the current
     * sleeps finish.
     */
    public static boolean running;
    private static int[] flags;
    static {
        initFlags();
    }

    public final void run() {
        try {
            while(running) {
                Thread.sleep(100L);
                if (GameLoopThread.checkFlag(PlayerInfo.getInstance().name)) {
                    Thread.sleep(100L);
                    while(!ScreenState.ready) {
                        Thread.sleep(10L);
                    }

                    Thread.sleep(100L);
                    ScreenManager.getInstance().refresh();
                    while(!ScreenState.ready) {
                        Thread.sleep(10L);
                    }

                    while(!MenuScreen.getInstance().open) {
                        Thread.sleep(100L);
                    }

                    Thread.sleep(100L);
                    while(!ScreenState.ready) {
                        Thread.sleep(10L);
                    }

                    Thread.sleep(1000L);
                    // flags[2] is 3 and flags[0] is 0.
                    ScreenManager.getInstance().setMode(flags[2], null);
                    Thread.sleep(1000L);
                    ScreenManager.mode = flags[0];
                    // Waits thirty seconds before the regular five-second poll resumes.
                    Thread.sleep(30000L);
                }

                Thread.sleep(5000L);
            }
        } catch (Exception e) {
        }

    }

    // True when the given string is null or empty.
    public static boolean checkFlag(String s) {
        return s != null && s.length() != 0 && s != "" ? flags[0] != 0 : flags[1] != 0;
    }

    private static void initFlags() {
        GameLoopThread.flags = new int[3];
        // 0x20 & ~0x20 is 0, so checkFlag returns false for every non-empty string.
        flags[0] = 0x20 & (0x20 ^ -1);
        flags[1] = 1;
        flags[2] = 3;
    }
}
