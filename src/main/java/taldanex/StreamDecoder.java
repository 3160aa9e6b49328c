package taldanex;

public final class StreamDecoder
        extends BaseStream
        implements Stepper {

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
