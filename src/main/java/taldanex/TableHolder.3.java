package taldanex;

import javax.microedition.lcdui.Image;

public final class TableHolder
{
    private static int intValue;
    public static int[][] intTable;
    private static int[] codes;
    public static byte[] byteTable;
    private static Image imageCache;
    public static Image[] imageArray;
    public static short shortValue;
    public static Entry[] entries;
    public static Resource decoder;
    

static {
        // The second element evaluates to 0, since 0x1A and 0xFFFFFFE5 share no set bits.
        TableHolder.codes = new int[] { 4, 0x1A & 0xFFFFFFE5, 1, 2, 3, -2013265920, 5, 84, 90, 372, 384, 371, 377, 256, 127, 1000, 200 };
        // Built once when the class first loads, so every caller shares this one decoder.
        TableHolder.decoder = new Resource(StringDecoder.decode("1E3E0B1E43"));
        TableHolder.imageCache = null;
    }
}
