/*
 * Wraps bytes for one direction per instance, tagged with a caller-chosen type byte. The type-only
 * constructor sets up an in-memory writer whose bytes toByteArray returns, while the array
 * constructor sets up a reader over the given bytes. The no-argument constructor leaves both sides
 * null. close shuts whichever streams exist.
 */
package taldanex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

// Not final: Message, Packet, RecordWriter and Data are this holder under the names their
// callers use.
public class ByteStreamHolder {
    /**
     * Starting capacity of each write buffer, 1024 bytes; the buffer still grows past it as
     * needed.
     */
    private static int[] bufferSize;

    static {
        (ByteStreamHolder.bufferSize = new int[1])[0] = 1024;
    }

    private ByteArrayOutputStream byteOut;
    private DataOutputStream dataOut;
    private ByteArrayInputStream byteIn;
    private DataInputStream dataIn;
    public byte type;

    /**
     * Works only on a holder built for writing; returns a copy of everything written through
     * dataOut so far.
     */
    public final byte[] toByteArray() {
        return this.byteOut.toByteArray();
    }

    public final DataOutputStream getDataOut() {
        return this.dataOut;
    }

    public ByteStreamHolder(final byte type) {
        this.byteOut = null;
        this.dataOut = null;
        this.byteIn = null;
        this.dataIn = null;
        this.type = type;
        this.byteOut = new ByteArrayOutputStream(ByteStreamHolder.bufferSize[0]);
        this.dataOut = new DataOutputStream(this.byteOut);
    }

    public final void close() {
        try {
            if (this.dataIn != null) {
                this.dataIn.close();
            }
            if (this.dataOut == null) {
                return;
            }
            this.dataOut.close();
        } catch (IOException ignored) {}
    }

    public final int readInt() {
        try {
            // Reads four big-endian bytes; with fewer than four left it fails with EOFException,
            // which reaches the caller unchecked.
            return this.dataIn.readInt();
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only gives the compiler a path that ends the
            // method.
            throw rethrow(thrown);
        }
    }

    public ByteStreamHolder(final byte type, final byte[] array) {
        this.byteOut = null;
        this.dataOut = null;
        this.byteIn = null;
        this.dataIn = null;

        this.type = type;
        this.byteIn = new ByteArrayInputStream(array);
        this.dataIn = new DataInputStream(this.byteIn);
    }

    public ByteStreamHolder() {
        this.byteOut = null;
        this.dataOut = null;
        this.byteIn = null;
        this.dataIn = null;
    }

    public final DataInputStream getDataIn() {
        return this.dataIn;
    }

    // Rethrows any throwable, including checked ones, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
