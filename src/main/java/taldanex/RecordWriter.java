package taldanex;

import java.io.DataOutputStream;

/**
 * ImageCache's name for a message asking the server for a record: a type byte and a
 * DataOutputStream body; close() is ByteStreamHolder's.
 */
public final class RecordWriter extends ByteStreamHolder {

    public RecordWriter(byte type) {
        super(type);
    }

    /**
     * The body stream; the type byte was set by the constructor.
     */
    public final DataOutputStream stream() {
        return getDataOut();
    }
}
