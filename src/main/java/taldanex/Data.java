package taldanex;

import java.io.DataInputStream;

/**
 * A received message: its type byte and the body to read, the reading ByteStreamHolder under the
 * name TaldaNexUtil.readBytes uses.
 */
public final class Data extends ByteStreamHolder {

    public Data(byte type, byte[] body) {
        // The type byte and body go on to ByteStreamHolder unchanged.
        super(type, body);
    }

    public final DataInputStream getStream() {
        return getDataIn();
    }
}
