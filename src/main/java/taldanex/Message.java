package taldanex;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A message to the game server: a type byte and a DataOutputStream body, that is the writing
 * ByteStreamHolder under the name its senders use. Connection frames it onto the socket.
 */
public final class Message extends ByteStreamHolder {
    // [0] the type of a message made from a text alone, which names no type of its own
    private static int[] types;

    static {
        (types = new int[1])[0] = 0;
    }

    public Message(byte type) {
        super(type);
    }

    /**
     * A message whose body is the given text (HeroData makes one and sends it nowhere).
     */
    public Message(String text) {
        // A text-only message takes types[0], which is 0.
        super((byte) types[0]);
        try {
            // writeUTF puts a two-byte length before the modified UTF-8 bytes.
            getDataOut().writeUTF(text);
        } catch (IOException e) {
            // only a text longer than 65535 bytes in UTF-8 is refused
            e.printStackTrace();
        }
    }

    public final DataOutputStream writer() {
        return getDataOut();
    }

    public final void cleanup() {
        close();
    }
}
