package taldanex;

/**
 * The requests the game sends on its own, each a Message through the one connection.
 */
public final class Service {
    private static Service instance;
    // Request types, apart from the types the callers send themselves (-62 Record,
    // -28 MessageDispatcher, 66 ImageCache).
    // [0] update request, [1] action, [2] the two texts of a submit
    private static int[] types;

    static {
        (types = new int[3])[0] = -29;
        types[1] = -30;
        types[2] = -31;
    }

    public static Service getInstance() {
        if (instance == null) {
            instance = new Service();
        }
        return instance;
    }

    // The type alone asks for an update
    public final void requestUpdate() {
        Message message = new Message((byte) types[0]);
        Connection.getInstance().send(message);
        message.cleanup();
    }

    // The action, then its argument
    public final void sendAction(short action, byte arg) {
        Message message = null;
        try {
            (message = new Message((byte) types[1])).writer().writeShort(action);
            message.writer().writeByte(arg);
            Connection.getInstance().send(message);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when sending fails, so the message is closed.
            message.cleanup();
        }
    }

    // The two texts in the order given
    public final void submit(String first, String second) {
        Message message = null;
        try {
            (message = new Message((byte) types[2])).writer().writeUTF(first);
            message.writer().writeUTF(second);
            Connection.getInstance().send(message);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            message.cleanup();
        }
    }
}
