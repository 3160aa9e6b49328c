package taldanex;

/**
 * Readies the network for a send: the one connection is opened unless it is open.
 */
public final class Network {

    public static void send() {
        // Nothing is sent here; this only readies the connection.
        Connection.prepare();
    }
}
