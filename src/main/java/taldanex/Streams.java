package taldanex;

/**
 * Begins a send: the one connection is opened unless it is open.
 */
public final class Streams {

    public static void begin() {
        // Nothing else is set up here.
        Connection.prepare();
    }
}
