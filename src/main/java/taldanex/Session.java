package taldanex;

/**
 * The player's session: the hero it plays.
 */
public final class Session {
    /**
     * The hero and the player are made with the session, so neither starts null.
     */
    public HeroData hero = new HeroData();
    private static Session instance;
    // The form mode; EventHandler takes a single value from its source form in some modes
    public static int mode;
    // Y of each countdown slot drawn by TimerThread.handle, one per TimerRegistry slot
    public static int[] slotY;
    // The player of this session
    public PlayerData player = new PlayerData();
    // While set, TimerThread leaves expired entries alone
    public volatile boolean active;
    // Set by HeroScreen from its first flag, as the canvas's rightHeld is
    public boolean leftHeld;

    static {
        (slotY = new int[4])[0] = 40;
        // All four slots start at 40, so the countdowns share one y.
        slotY[1] = 40;
        slotY[2] = 40;
        slotY[3] = 40;
    }

    public static Session getInstance() {
        // Made on the first call; every caller shares this session.
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }
}
