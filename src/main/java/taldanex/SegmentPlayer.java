/*
 * A thread that splits Settings.playlist into segments at a delimiter obtained from StringDecoder,
 * then plays them in turn through SoundManager, wrapping back to the first and sleeping
 * Settings.interval between plays. The static running flag is shared by every instance, so it must
 * be true before start() or the loop exits at once.
 */
package taldanex;

public final class SegmentPlayer
extends Thread {
    /**
     * Holds the start position 0, indexOf's not-found result -1, and the step 1.
     */
    private static int[] indices;
    public static boolean running;
    private int index;

    public final void run() {
        try {
            String sound = Settings.playlist;
            String delim = StringDecoder.decode("53");
            LimitedVector segments = new LimitedVector("");
            // make sure the last segment is terminated by the delimiter as well
            if (!sound.endsWith(delim)) {
                sound = new StringBuilder(String.valueOf(sound)).append(delim).toString();
            }
            int beg = SegmentPlayer.indices[0];
            int end = sound.indexOf(delim);
            // For a playlist "aDb" with delimiter D, the padded "aDbD" yields segments "a" and
            // "b".
            while (end != SegmentPlayer.indices[1]) {
                segments.addElement(sound.substring(beg, end));
                beg = end + delim.length();
                end = sound.indexOf(delim, beg);
            }
            String[] playlist = new String[segments.size()];
            segments.copyInto(playlist);
            // cycle through the segments until stopped
            while (running) {
                SoundManager.getInstance().play(playlist[this.index]);
                this.index += SegmentPlayer.indices[2];
                if (this.index == playlist.length) {
                    this.index = SegmentPlayer.indices[0];
                }
                Thread.sleep(Settings.interval);
            }
        }
        catch (Exception e) {
            // Any failure, including interruption during sleep, ends the thread silently.
            return;
        }
    }

    static {
        SegmentPlayer.initIndices();
    }

    private static void initIndices() {
        SegmentPlayer.indices = new int[3];
        SegmentPlayer.indices[0] = 0;
        SegmentPlayer.indices[1] = -1;
        SegmentPlayer.indices[2] = 1;
    }

    public SegmentPlayer() {
        this.index = SegmentPlayer.indices[0];
    }
}
