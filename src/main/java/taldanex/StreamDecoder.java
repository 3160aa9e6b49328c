package taldanex;

public final class StreamDecoder
        extends BaseStream
        implements Stepper {

    public int position;
    public int result;
    public int done;
    // The stream that is read once per step
    public BaseStream source;
    // [0] start and off, [3] step and on, [4] last position, [29] blink period, [35] off part
    private static int[] table;

    static {
        table = new int[36];
        table[0] = 0;
        table[3] = 1;
        table[4] = 99;
        table[29] = 10;
        table[35] = 5;
    }

    public final void step() {
        // advance the position, wrapping back to the start past the limit
        position += table[3];
        if (position > table[4]) {
            position = table[0];
        }
        // Result takes table[0] while position modulo table[29] stays below table[35], otherwise
        // table[3].
        if (position % table[29] < table[35]) {
            result = table[0];
        } else {
            result = table[3];
        }
        source.read();
        // A nonzero done clears ready only after the read above.
        if (done != 0) {
            source.ready = table[0] != 0;
        }
    }
}
