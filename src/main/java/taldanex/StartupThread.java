/*
 * Runs a background loop that sends one update request and two actions to the service every half
 * second. It stops when the first number matched in the lowercased status text reaches a
 * configured limit, or when a player check fails. The watched text and the limit come from
 * splitting AutoConfig.value. The static running flag controls the loop, and a small constant
 * table set up at class load supplies indices, defaults and action arguments.
 */
package taldanex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import main.GameCanvas;

public final class StartupThread
extends Thread {
    /**
     * Index 0 and index 1 pick the split parts, and 0 is also reused as the false value and as a
     * byte argument; -1 is the default when nothing matches; 5 and 2 are the action code and its
     * first byte.
     */
    private static int[] params;
    public static boolean running;
    private static String currentText;
    private static String limit;
    private static String watchedText;

    static {
        initParams();
    }

    @Override
    public final void run() {
        try {
            String[] parts;
            // The config must split into at least two parts; otherwise the index error is caught
            // below and the thread ends.
            watchedText = (parts = AutoConfig.value.split(StringDecoder.decode("53")))[params[0]]
                    .toLowerCase().trim();
            limit = parts[params[1]]
                    .toLowerCase().trim();
            while (running) {
                currentText = GameState.statusText.toLowerCase()
                        .trim();
                if (!watchedText.isEmpty()
                        && !limit.isEmpty()) {
                    if (PlayerData.getPlayer()
                            != null
                            && GameCanvas.currentScreen
                            != GameCanvas.mainScreen
                            && PlayerData.getPlayer().money
                            < 10000000000L) {
                        // With a player present, off the main screen and under 10000000000 money,
                        // running becomes false, so the sends below are skipped and the loop
                        // exits.
                        GameScreen.info.display(StringDecoder.decode("2B1DA8D75114F5A189CEC9470104114489CED94743D58A990B5503868A955F58"),
                                params[0]);
                        running = params[0]
                                != 0;
                    }
                    // stop once the number found in the watched text reaches the configured limit
                    if (!currentText.isEmpty()
                            && currentText.contains(watchedText)) {
                        Matcher matcher = Pattern.compile(StringDecoder.decode("341145"))
                                .matcher(currentText);
                        // With no match, -1 stays, so a limit of "0" is not reached.
                        int found = params[2];
                        if (matcher.find()) {
                            found = Integer.parseInt(matcher.group().trim());
                        }
                        // A limit of "50" stops on a match of 50 but not 49.
                        if (found >= Integer.parseInt(limit)) {
                            running = params[0]
                                    != 0;
                            AutoControl.stop();
                            GameScreen.info.display(StringDecoder.decode("301A000010"),
                                    params[0]);
                            return;
                        }
                    }
                    // Each pass takes about 1.5 s: an update request, then action 5 with byte 2,
                    // then with byte 0.
                    if (running) {
                        Service.getInstance()
                                .requestUpdate();
                        Thread.sleep(500L);
                        Service.getInstance()
                                .sendAction((short) params[3],
                                (byte) params[4]);
                        Thread.sleep(500L);
                        Service.getInstance()
                                .sendAction((short) params[3],
                                (byte) params[0]);
                        Thread.sleep(500L);
                    }
                }
            }
            return;
        } catch (Exception e) {
            return;
        }
    }

    private static void initParams() {
        (params = new int[5])[0] = 0;
        params[1] = 1;
        params[2] = -1;
        params[3] = 5;
        params[4] = 2;
    }
}
