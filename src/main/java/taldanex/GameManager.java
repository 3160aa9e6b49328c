/*
 * Watches the unit behind the first canvas sprite and, while checkingPartner is set, reacts to its
 * state and to its partner unit's state. update is meant to be called repeatedly, and resetTimer
 * blocks it for 300 ms after each on-screen action, so a HUD display and the notice that follows
 * come on separate calls. init starts the canvas loop, the menu and the poll thread, and
 * getInstance hands out one shared object.
 */
package taldanex;

import main.GameCanvas;
import main.GameMidlet;

public final class GameManager {

    /**
     * Filled by the static block before any instance exists, so the instance field initializers
     * can read it; it holds 0, 1, 14, 7, 99 and 21.
     */
    private static int[] config;
    private boolean waiting;
    /**
     * Starts false and is true only between the HUD display and the delayed notice.
     */
    private boolean noticePending = config[0] != 0;
    private long lastTick;
    public boolean checkingPartner = config[0] != 0;
    private static GameManager instance;
    private long tickDelay = 0L;

    static {
        initConfig();
    }

    /**
     * Scans the level's units from index 0, skipping null slots, and returns the first unit with
     * this id, or null.
     */
    private static Unit findElement(int Id) {
        for (int jj = config[0]; jj < Level.get().units.length; jj++) {
            Unit element;
            if ((element = Level.get().units[jj]) != null) {
                if (element.identity.id == Id) {
                    return element;
                }
            }
        }

        return null;
    }

    public final void update() {
        // After the delay set by resetTimer has passed, updates are allowed again
        if (waiting && System.currentTimeMillis() - lastTick > this.tickDelay) {
            waiting = config[0] != 0;
        }

        if (!waiting && checkingPartner) {
            Unit self = findElement(((Unit) GameCanvas.screen.sprites.elementAt(
                    config[0])).identity.id);
            Unit partner = null;
            if (self != null) {
                short id = self.identity.id;
                if (id != config[2]) {
                    // The partner is the unit whose id is one less; id config[2] (14) has no
                    // partner, so it stays null.
                    partner = findElement(id - config[1]);
                }
            }
            // Example: with self at state 7 and partner at state 40, the HUD shows, noticePending
            // becomes true and the call returns; 300 ms later this block is skipped and the notice
            // below is shown.
            if (self != null && self.state >= config[3] && !noticePending) {
                if (partner == null || partner.state < config[4]) {
                    Hud.get().show(GameCanvas.screen.sprites);
                    noticePending = config[1] != 0;
                    resetTimer();
                    return;
                }
                // The partner has reached 99, so checking stops.
                if (partner != null && partner.state >= config[4]) {
                    checkingPartner = config[0] != 0;
                    MessageBox.active.display(
                            StringDecoder.decode("ACE58FDC9714490951551C868BA758"),
                            config[0]);
                }
            }
            // A missing self or a state below 7 ends checking and drops any pending notice.
            if (self == null
                    || self.state
                            < config[3]) {
                checkingPartner = config[0] != 0;
                noticePending = config[0] != 0;
                MessageBox.active.display(
                        StringDecoder.decode("2094D4D844145F5789CEE3041046D08BFB1B094742D58AA301"),
                        config[0]);
            }

            if (noticePending) {
                Hud.get().showNotice((short) config[5], (byte) config[0]);
                noticePending = config[0] != 0;
                resetTimer();
            }
        }
    }

    public GameManager() {
        lastTick = 0L;
    }

    private static void initConfig() {
        config = new int[6];
        config[0] = 0;
        config[1] = 1;
        config[2] = 14;
        config[3] = 7;
        config[4] = 99;
        config[5] = 21;
    }

    private void resetTimer() {
        waiting = config[1] != 0;
        lastTick = System.currentTimeMillis();
        tickDelay = 300L;
    }

    /**
     * Puts the main menu on the canvas once the MIDlet has set up its resources and data.
     */
    public static void init(GameMidlet midlet) {
        GameLoopCanvas.start(midlet);
        GameController.getInstance().buildMenu();
        // The tick limit is watched for as long as the game runs
        PollThread.running = true;
        new PollThread().start();
    }

    /**
     * Created on the first call; later calls return the same object.
     */
    public static GameManager getInstance() {
        if (instance == null) {
            instance = new GameManager();
        }

        return instance;
    }
}
