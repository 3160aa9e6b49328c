package taldanex;

import java.io.DataOutputStream;
import java.io.IOException;

import main.GameMidlet;

/**
 * The one connection to the game server. Every send of the game comes here and goes out as the
 * message's type byte, the body's length (an int, as TaldaNexUtil.readBytes reads a block) and
 * the body, onto the output stream of one SocketHelper.
 */
public final class Connection {
    // The game server's host: this machine
    private static String host = "localhost";
    private static Connection instance;

    private SocketHelper socket;
    // the socket's output stream, null while the connection is not open
    DataOutputStream out;

    public static Connection getInstance() {
        if (instance == null) {
            instance = new Connection();
        }
        return instance;
    }

    /**
     * Opens the connection unless it is open. A refused one is printed and left closed, so the
     * next send tries again; nothing is thrown to the game.
     */
    public static void prepare() {
        getInstance().open();
    }

    /**
     * Synchronized like send, so two threads never open two sockets at once.
     */
    private synchronized void open() {
        // Already open: returning here keeps a second socket from being made.
        if (out != null) {
            return;
        }
        try {
            // The port is the MIDlet's counter, set beside keyText and read nowhere else
            out = (socket = new SocketHelper(host, GameMidlet.counter)).openOutputStream();
            // openOutputStream has printed why it gave no stream
            if (out == null) {
                close();
            }
        } catch (Exception e) {
            // Connector.open refused the URL (SocketHelper then holds no connection to close)
            e.printStackTrace();
            socket = null;
        }
    }

    public final synchronized void send(ByteStreamHolder message) {
        open();
        // Still closed after the retry, so the message is dropped without an error.
        if (out == null) {
            return;
        }
        try {
            byte[] body = message.toByteArray();
            // Type, length, then body: a 5-byte body goes out as 1 + 4 + 5 = 10 bytes.
            out.writeByte(message.type);
            out.writeInt(body.length);
            out.write(body);
            // Flushed per message, so each one leaves whole before send returns.
            out.flush();
        } catch (Exception e) {
            // a broken connection is dropped; the message is lost, the game goes on
            e.printStackTrace();
            close();
        }
    }

    // Store's name for send
    public final void write(ByteStreamHolder message) {
        send(message);
    }

    private void close() {
        try {
            if (out != null) {
                out.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (socket != null) {
            socket.close();
        }
        // Cleared even when out.close threw, so the next open starts fresh.
        out = null;
        socket = null;
    }
}
