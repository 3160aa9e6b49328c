package taldanex;

/**
 * The option names StringTable.buildStrings puts after its on/off prefixes; nothing sets them, so
 * they stay empty.
 */
public final class Words {
    public static String label0Text;
    public static String label1Text;
    public static String label3Text;
    public static String label5Text;
    public static String label6Text;
    public static String label6AltText;
    public static String label6PlainText;

    static {
        // With these empty, each option shows its on/off prefix alone.
        label0Text = label1Text = label3Text = label5Text = "";
        label6Text = label6AltText = label6PlainText = "";
    }
}
