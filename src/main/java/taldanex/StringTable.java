/*
 * Builds one label array, where each slot holds one of two decoded prefixes plus a word text
 * chosen by a flag, then publishes it to Registry.labels.
 */
package taldanex;

import main.GameCanvas;

public final class StringTable {
    /** Builds the label texts from the two decoded prefixes and stores them in Registry.labels. */
    public static void buildStrings() {
        String ti = StringDecoder.decode("330D33471014");
        String an = StringDecoder.decode("33554E3A101411");
        String atkStr = (Options.labelStyle == 0)
                ? an + Words.label6Text
                : ti + Words.label6AltText;
        // With help hidden, the style-based text is replaced by the plain text, and labelToggle
        // picks the prefix.
        if (!GameCanvas.showHelp) {
            atkStr = (Options.labelToggle) ? ti + Words.label6PlainText
                    : an + Words.label6PlainText;
        }
        // Each Decoder.table index used below must be less than table[7], or the store throws
        // ArrayIndexOutOfBoundsException.
        String[] labels = new String[Decoder.table[7]];
        // A true flag selects the ti prefix, and trim drops the text's outer whitespace.
        labels[Decoder.table[0]] = (Flags.choiceA)
                ? ti + Words.label0Text.trim()
                : an + Words.label0Text.trim();
        labels[Decoder.table[1]] = (Flags.choiceB)
                ? ti + Words.label1Text.trim()
                : an + Words.label1Text.trim();
        labels[Decoder.table[3]] = (GameCanvas.debugMode)
                ? ti + Words.label3Text.trim()
                : an + Words.label3Text.trim();
        labels[Decoder.table[5]] = (GameCanvas.useFallback)
                ? ti + Words.label5Text.trim()
                : an + Words.label5Text.trim();
        labels[Decoder.table[6]] = atkStr;
        // The array is published only after every slot is filled.
        Registry.labels = labels;
    }
}
