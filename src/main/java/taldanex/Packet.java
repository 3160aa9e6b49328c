package taldanex;

import java.io.DataOutputStream;

/**
 * MessageDispatcher's name for a message: a type byte and a DataOutputStream body.
 */
public final class Packet extends ByteStreamHolder {

    public Packet(byte type) {
        super(type);
    }

    /**
     * Writes go to the body; the type byte was fixed by the constructor.
     */
    public final DataOutputStream getOutput() {
        return getDataOut();
    }
}
