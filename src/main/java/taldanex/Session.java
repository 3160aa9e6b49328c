package taldanex;

/**
 * The player's session: the hero it plays.
 */
public final class Session {
    public HeroData hero;
    private static Session instance;

    public static Session getInstance() {
        if (instance == null) {
            instance = new Session();
        }
        return instance;
    }
}
