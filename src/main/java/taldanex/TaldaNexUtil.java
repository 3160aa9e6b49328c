/*
 * Gathers static helpers that turn second counts into day, hour and minute text, group large
 * numbers by thousands, substitute substrings, format epoch seconds as a date in a fixed time
 * zone, and read length-prefixed byte blocks from a DataInputStream. Nearly every numeric
 * threshold comes from the LIMITS table, which the static initializer fills when the class loads,
 * before any method runs. Both readBytes overloads read a four-byte length and hand off to
 * readBlock, returning null on failure. Instances only hold public values filled by the
 * eight-argument constructor.
 */
package taldanex;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class TaldaNexUtil {

    /**
     * Shared constants filled by the static block: 0 and -1 sentinels, 60 and 24 for time units, 9
     * as the one-digit cutoff, 1, 20, and the Calendar field numbers that formatDate reads.
     */
    private static int[] LIMITS = new int[11];

    public int byteValue;
    public short shortValue;
    public short leadShort;
    public short[] shortArray;
    public String[] labels;
    public String[] names;
    public String[] keys;
    public String[] extras;

    public static String replace(String text, String target, String replacement) {
        StringBuffer buffer = new StringBuffer();
        int i = -1;
        int j = 0;
        // indexOf returns -1 (LIMITS[2]) once no further match exists, so the loop copies each gap
        // plus the replacement; for example "a.b.c" with "." becomes "a", then "b", and the tail
        // "c" is added after the loop.
        while ((i = text.indexOf(target, j)) != LIMITS[2]) {
            buffer.append(text.substring(j, i)).append(replacement);
            j = i + target.length();
        }
        return buffer.append(text.substring(j)).toString();
    }

    public static byte[] readBytes(Data data) {
        try {
            int length = data.getStream().readInt();
            // Marker.consume runs after the length is read and before the payload, so that order
            // must be kept.
            Marker.consume();
            return readBlock(data.getStream(), length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public TaldaNexUtil(short lead, byte value, String nameData, String keyData,
            String[] labelArray, short[] shorts, short shortVal,
            String[] extraArray)
    {
        this.leadShort = lead;
        this.byteValue = value;
        // The offset passed to both codecs is Settings.NAMES_A minus 20, since LIMITS[0] is 23 XOR
        // 3.
        this.names = Resources.CODEC.replace(nameData, Settings.NAMES_A - LIMITS[0]);
        this.keys = Resources.KEY_CODEC.replace(keyData, Settings.NAMES_A - LIMITS[0]);
        this.labels = labelArray;
        this.shortArray = shorts;
        this.shortValue = shortVal;
        this.extras = extraArray;
    }

    public TaldaNexUtil() {
    }

    public static String formatSeconds(int seconds) {
        int minutes = LIMITS[1]; //0

        // The test is strictly greater, so exactly 60 seconds leaves minutes at 0; leftover
        // seconds are dropped entirely.
        if (seconds > LIMITS[8]) { //60
            minutes = seconds / LIMITS[8]; //seconds/60
        }

        int hours = LIMITS[1]; //0

        // Example: 3725 seconds gives 62 minutes, which becomes 1 hour and 2 minutes, so the hours
        // branch below is taken.
        if (minutes > LIMITS[8]) { //60
            hours = minutes / LIMITS[8]; //minutes/60
            minutes %= LIMITS[8]; // minutes%60
        }

        int days = LIMITS[1]; //0

        if (hours > LIMITS[9]) { //24
            days = hours / LIMITS[9]; //hours/24
            hours %= LIMITS[9]; //hours%24
        }

        String str = new String();
        if (days > 0) {
            str = new StringBuffer(str)
                    .append(days).append(StringDecoder.decode("0C")).append(hours).append(StringDecoder.decode("00")).toString();
        } else if (hours > 0) {
            str = new StringBuffer(str).append(hours).append(StringDecoder.decode("00")).append(minutes).append(StringDecoder.decode("4F")).toString();
        } else {
            if (minutes == 0) {
                // A zero-minute result is shown as 1, so no output ever reads zero minutes.
                minutes = LIMITS[7]; //1
            }
            str = new StringBuffer(str).append(minutes).append(StringDecoder.decode("181D")).toString();
        }
        return str;
    }

    // Builds the number in groups of three digits, padding inner groups with leading zeros
    public static String formatThousands(long value) {
        String str = "";
        // One pass per thousand plus one is an upper bound; the loop normally exits through the
        // break once fewer than four digits remain.
        long passes = value / 1000L + 1L;
        for (int i = LIMITS[1]; i < passes; i++) {
            if (value < 1000L) {
                str = value + str;
                break;
            }
            long remainder;
            // Each inner group is prefixed according to its width. For 1234567, 567 takes the
            // three-digit branch, 234 does too, then 1 is prepended whole by the break above.
            if ((remainder = value % 1000L) == 0L) {
                str = StringDecoder.decode("46455E57").concat(str);
            } else if (remainder < 10L) {
                str = new StringBuffer(StringDecoder.decode("46455E")).append(remainder).append(str).toString();
            } else if (remainder < 100L) {
                str = new StringBuffer(StringDecoder.decode("4645")).append(remainder).append(str).toString();
            } else {
                str = new StringBuffer(StringDecoder.decode("46")).append(remainder).append(str).toString();
            }
            value /= 1000L;
        }
        return str;
    }

    /**
     * Works like formatSeconds but keeps the leftover seconds and, below one hour, writes minutes
     * and seconds. For 125 this gives 2 and 5, each with the one-digit prefix.
     */
    public static String formatValue(int seconds) {
        int minutes = 0;
        int hours = 0;
        int days = 0;
        if (seconds > LIMITS[8]) {
            minutes = seconds / LIMITS[8];
            seconds = seconds % LIMITS[8];
        }
        if (minutes > LIMITS[8]) {
            hours = minutes / LIMITS[8];
            minutes = minutes % LIMITS[8];
        }
        if (hours > LIMITS[9]) {
            days = hours / LIMITS[9];
            hours = hours % LIMITS[9];
        }
        String str = "";
        if (days > 0) {
            str = new StringBuffer(str).append(days).append(StringDecoder.decode("0C")).append(hours).append(StringDecoder.decode("00"))
                    .toString();
        } else if (hours > 0) {
            str = new StringBuffer(str).append(hours).append(StringDecoder.decode("00")).append(minutes).append(StringDecoder.decode("4F"))
                    .toString();
        } else {
            // Values of 9 or less get the "58" prefix, so both fields keep two-character width.
            if (minutes > LIMITS[10])
                str = new StringBuffer(str).append(minutes).toString();
            else {
                str = new StringBuffer(str).append(StringDecoder.decode("58")).append(minutes).toString();
            }
            str = new StringBuffer(str).append(StringDecoder.decode("52")).toString();
            if (seconds > LIMITS[10])
                str = new StringBuffer(str).append(seconds).toString();
            else {
                str = new StringBuffer(str).append(StringDecoder.decode("58")).append(seconds).toString();
            }
        }
        return str;
    }

    public static byte[] readBytes(DataInputStream stream) {
        try {
            int length = stream.readInt();
            return readBlock(stream, length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies in chunks of at most 8192 bytes, so a large declared length does not allocate its
     * full size before data arrives. A length of 0 skips the loop and yields an empty array, and a
     * stream ending early throws EOFException.
     */
    private static byte[] readBlock(DataInputStream stream, int length) throws IOException {
        if (length < 0) {
            throw new IOException("Invalid length: " + length);
        }
        int chunkSize = Math.min(length, 8192);
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunkSize);
        byte[] chunk = new byte[chunkSize];
        int remaining = length;
        while (remaining > 0) {
            int n = stream.read(chunk, 0, Math.min(chunk.length, remaining));
            if (n < 0) {
                throw new EOFException();
            }
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    public static String formatDate(int seconds) {
        // Multiplying by 1000L widens to long first, so large second counts do not overflow int.
        long millis = seconds * 1000L;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(StringDecoder.decode("2F383A4C07")));
        calendar.setTime(new Date(millis));
        // LIMITS[3], [5], [6] and [7] are Calendar.HOUR_OF_DAY, DAY_OF_MONTH, MONTH and YEAR; the
        // month is zero-based, hence the added 1.
        int hour = calendar.get(LIMITS[3]);
        calendar.get(LIMITS[4]);
        int day = calendar.get(LIMITS[5]);
        int month = calendar.get(LIMITS[6]) + LIMITS[7];
        int year = calendar.get(LIMITS[7]);
        return day + StringDecoder.decode("47") + month + StringDecoder.decode("47") + year + " " + hour + StringDecoder.decode("00");
    }

    static {
        LIMITS[0] = 23 ^ 3;
        // 3 XOR 0x60 is 0x63, and masking it with its own complement always yields 0.
        LIMITS[1] = (3 ^ 0x60) & (0x63 ^ 0xFFFFFFFF); //0
        LIMITS[2] = -1;
        LIMITS[3] = 11;
        LIMITS[4] = 12;
        LIMITS[5] = 5;
        LIMITS[6] = 2;
        LIMITS[7] = 1;
        LIMITS[8] = 60;
        LIMITS[9] = 24;
        LIMITS[10] = 9;
    }
}
