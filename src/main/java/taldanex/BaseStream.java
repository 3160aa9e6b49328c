package taldanex;

/**
 * Reads its bytes one at a time, -1 past the end; ready while bytes are left after a read.
 */
public class BaseStream {
    public byte[] data;
    public int offset;
    public boolean ready;

    public int read() {
        // Bytes come back signed (-128..127), so a 0xFF byte also reads as -1.
        int value = offset < data.length ? data[offset++] : -1;
        ready = offset < data.length;
        return value;
    }
}
