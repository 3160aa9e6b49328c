package taldanex;

/**
 * The text dialog's name for the game's requests: they are all built by Service.
 */
public final class Client {

    /**
     * Returns Service's own instance, so both names share one object.
     */
    public static Service getInstance() {
        return Service.getInstance();
    }
}
