package taldanex;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class StringDecoder {

    private static int CONSTANTS[];
    private static String ALPHABET;
    private static String KEY;

    static {

        // Must run first, because every array size, index and byte value below is read from
        // CONSTANTS.
        initConstants();

        // Sixteen entries, so each character's index is in 0..15 and fits in four bits.
        final byte[] alphabetBytes = new byte[CONSTANTS[11]];
        alphabetBytes[CONSTANTS[1]] = (byte) CONSTANTS[12];
        alphabetBytes[CONSTANTS[3]] = (byte) CONSTANTS[13];
        alphabetBytes[CONSTANTS[0]] = (byte) CONSTANTS[14];
        alphabetBytes[CONSTANTS[8]] = (byte) CONSTANTS[15];
        alphabetBytes[CONSTANTS[2]] = (byte) CONSTANTS[16];
        alphabetBytes[CONSTANTS[4]] = (byte) CONSTANTS[17];
        alphabetBytes[CONSTANTS[18]] = (byte) CONSTANTS[19];
        alphabetBytes[CONSTANTS[20]] = (byte) CONSTANTS[21];
        alphabetBytes[CONSTANTS[22]] = (byte) CONSTANTS[10];
        alphabetBytes[CONSTANTS[23]] = (byte) CONSTANTS[24];
        alphabetBytes[CONSTANTS[25]] = (byte) CONSTANTS[26];
        alphabetBytes[CONSTANTS[27]] = (byte) CONSTANTS[28];
        alphabetBytes[CONSTANTS[29]] = (byte) CONSTANTS[30];
        alphabetBytes[CONSTANTS[31]] = (byte) CONSTANTS[32];
        alphabetBytes[CONSTANTS[33]] = (byte) CONSTANTS[34];
        alphabetBytes[CONSTANTS[35]] = (byte) CONSTANTS[7];
        ALPHABET = new String(alphabetBytes);

        KEY = "KEY_PLACEHOLDER";

    }

    /**
     * Takes two input characters per output byte, so the length must be even; an odd length makes
     * the charAt(i + 1) below throw. A null argument throws at encoded.length().
     */
    public static String decode(final String encoded) {
        // Sized to one byte per two characters, the exact output length for even input.
        final ByteArrayOutputStream binOutStream = new ByteArrayOutputStream(encoded.length() / CONSTANTS[0]);
        for (int i = CONSTANTS[1]; i < encoded.length(); i += 2) {
            final char left = encoded.charAt(i);
            final char right = encoded.charAt(i + CONSTANTS[3]);
            final int leftIndex = ALPHABET.indexOf(left);
            final int rightIndex = ALPHABET.indexOf(right);
            // The left index forms the high four bits and the right the low four; indices 3 and 10
            // give (3 << 4) | 10 = 58.
            binOutStream.write((leftIndex << CONSTANTS[2]) | rightIndex);
        }
        final byte[] bin = binOutStream.toByteArray();
        final int binLength = bin.length;
        final int keyLength = KEY.length();
        // XOR each byte with the repeating key
        for (int i = CONSTANTS[1]; i < binLength; i++) {
            final int keyIndex = i % keyLength;
            // Only the low eight bits of the key char survive the compound assignment back into a
            // byte.
            bin[i] ^= KEY.charAt(keyIndex);
        }
        String utf8;
        try {
            // The charset name is built at run time from CONSTANTS.
            final byte[] utf8Bytes = new byte[CONSTANTS[4]];
            utf8Bytes[CONSTANTS[1]] = (byte) CONSTANTS[5];
            utf8Bytes[CONSTANTS[3]] = (byte) CONSTANTS[6];
            utf8Bytes[CONSTANTS[0]] = (byte) CONSTANTS[7];
            utf8Bytes[CONSTANTS[8]] = (byte) CONSTANTS[9];
            utf8Bytes[CONSTANTS[2]] = (byte) CONSTANTS[10];
            final String utf8Name = new String(utf8Bytes);
            utf8 = new String(bin, utf8Name);
        } catch (final UnsupportedEncodingException uee) {
            // If that charset is not supported, the result is an empty string rather than an
            // exception.
            utf8 = "";
        }
        return utf8;
    }

    private static void initConstants() {
        // Later entries are computed from earlier ones, so this assignment order matters.
        CONSTANTS = new int[40];
        CONSTANTS[0] = 2;
        CONSTANTS[1] = 0;
        CONSTANTS[2] = 4;
        CONSTANTS[3] = 1;
        CONSTANTS[4] = 5;
        CONSTANTS[5] = 85;
        CONSTANTS[6] = 84;
        CONSTANTS[7] = 70;
        CONSTANTS[8] = 3;
        CONSTANTS[9] = 45;
        CONSTANTS[10] = 56;
        CONSTANTS[11] = 16;
        CONSTANTS[12] = 48;
        CONSTANTS[13] = 49;
        CONSTANTS[14] = 48 + CONSTANTS[0];
        CONSTANTS[15] = 48 + CONSTANTS[8];
        CONSTANTS[16] = 48 + CONSTANTS[2];
        CONSTANTS[17] = 48 + CONSTANTS[4];
        CONSTANTS[18] = 6;
        CONSTANTS[19] = 48 + CONSTANTS[18];
        CONSTANTS[20] = 7;
        CONSTANTS[21] = 48 + CONSTANTS[20];
        CONSTANTS[22] = 8;
        CONSTANTS[23] = 9;
        CONSTANTS[24] = 48 + CONSTANTS[23];
        CONSTANTS[25] = 10;
        CONSTANTS[26] = 2 ^ 0x43;
        CONSTANTS[27] = 11;
        CONSTANTS[28] = 66;
        CONSTANTS[29] = 12;
        CONSTANTS[30] = 67;
        CONSTANTS[31] = 13;
        CONSTANTS[32] = 68;
        CONSTANTS[33] = 14;
        CONSTANTS[34] = 69;
        CONSTANTS[35] = 15;
    }

}
