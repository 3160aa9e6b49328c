package taldanex;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

/** Text and numbers. */
public class TextTest {
    /**
     * Units and separators are compared in decoded form, so these checks hold whatever text they
     * decode to.
     */
    private static final String LOW = StringDecoder.decode("181D");
    private static final String MIN = StringDecoder.decode("4F");
    private static final String HOUR = StringDecoder.decode("00");
    private static final String DAY = StringDecoder.decode("0C");
    private static final String PAD = StringDecoder.decode("58");
    private static final String SEP = StringDecoder.decode("52");

    @BeforeClass
    public static void start() throws Exception {
        GameStart.start();
    }

    @Test
    public void formatSecondsMovesUpAUnitOnlyPastItsLimit() {
        assertEquals("1" + LOW, TaldaNexUtil.formatSeconds(60));
        // The leftover seconds are dropped: 119 s is still 1.
        assertEquals("1" + LOW, TaldaNexUtil.formatSeconds(119));
        // 3600 s stays 60 of the low unit. A unit moves up only past its limit: 3700 s is 1 hour 1
        // minute.
        assertEquals("60" + LOW, TaldaNexUtil.formatSeconds(3600));
        assertEquals("1" + HOUR + "1" + MIN, TaldaNexUtil.formatSeconds(3700));
        // 86400 s is 24 hours 0 minutes, not a day. 90000 s (25 hours) is 1 day 1 hour.
        assertEquals("24" + HOUR + "0" + MIN, TaldaNexUtil.formatSeconds(86400));
        assertEquals("1" + DAY + "1" + HOUR, TaldaNexUtil.formatSeconds(90000));
    }

    @Test
    public void formatValueAndThousandsPadTheirFields() {
        // 125 s is 2 and 5, and each single digit is padded in front.
        assertEquals(PAD + "2" + SEP + PAD + "5", TaldaNexUtil.formatValue(125));
        assertEquals(PAD + "0" + SEP + "60", TaldaNexUtil.formatValue(60));
        assertEquals("10" + SEP + "10", TaldaNexUtil.formatValue(610));
        // From an hour up, the hour and minute form is used: 3661 s is 1 hour 1 minute.
        assertEquals("1" + HOUR + "1" + MIN, TaldaNexUtil.formatValue(3661));
        assertEquals("999", TaldaNexUtil.formatThousands(999));
        // Groups of three lose their leading zeros (005 becomes 5, 042 becomes 42), and a trailing
        // 000 group is not written.
        assertEquals("1" + StringDecoder.decode("46455E") + "5" + StringDecoder.decode("46455E57"),
                TaldaNexUtil.formatThousands(1005000));
        assertEquals("1" + StringDecoder.decode("4645") + "42" + StringDecoder.decode("46") + "123",
                TaldaNexUtil.formatThousands(1042123));
        // Inserted text is not searched again, so a replacement that contains the pattern still
        // ends.
        assertEquals("aYXbYX", TaldaNexUtil.replace("aXbX", "X", "YX"));
    }

    @Test
    public void codecRemapsTimedCodesWithTheirValueInThousands() {
        // Tables.entries is shared, so it is restored in finally for the other tests.
        Entry[] saved = Tables.entries;
        try {
            Tables.entries = new Entry[8];
            for (int i = 0; i < 8; i++)
                Tables.entries[i] = new Entry(String.valueOf(i), (byte) i);
            // Codes 22 and 23 map to entries 6 and 7, and their value is multiplied by 1000: 5
            // becomes 5000.
            Codec first = new Codec(22, 5);
            assertSame(Tables.entries[6], first.holder);
            assertEquals(5000, first.value);
            Codec second = new Codec(23, 2);
            assertSame(Tables.entries[7], second.holder);
            assertEquals(2000, second.value);
            // Other codes keep their value as given.
            Codec plain = new Codec(6, 3);
            assertEquals(3, plain.value);
            assertEquals("6" + StringDecoder.decode("4B") + "3", plain.describe());
        } finally {
            Tables.entries = saved;
        }
    }

    @Test
    public void buildTablesLeavesTheTableItsStateAsks() {
        String[] texts = new String[13];
        for (int i = 0; i < texts.length; i++)
            texts[i] = String.valueOf(i);
        // Distinct string objects, so assertSame shows which text landed in each slot.
        Texts.firstText10 = texts[10];
        Texts.firstText11 = texts[11];
        Texts.firstAltText5 = texts[5];
        Texts.fallback = texts[12];
        Resource loader = Registry.getResource();
        try {
            Settings.enabled = false;
            StringTableBuilder.buildTables();
            assertEquals(11, Owner.names.length);
            assertSame(texts[10], Owner.names[10]);

            Settings.enabled = true;
            loader.loader = LookupTables.getInstance();
            loader.loader.size = 3;
            StringTableBuilder.buildTables();
            // An enabled setting with a loaded loader adds a twelfth name.
            assertEquals(12, Owner.names.length);
            assertSame(texts[11], Owner.names[11]);

            loader.running = true;
            StringTableBuilder.appendFallback = true;
            StringTableBuilder.buildTables();
            // A running loader with fallback makes 14 names. Texts 10 and 11 shift up one, text 5
            // is replaced, and the fallback goes last.
            assertEquals(14, Owner.names.length);
            assertSame(texts[5], Owner.names[5]);
            assertSame(texts[10], Owner.names[11]);
            assertSame(texts[11], Owner.names[12]);
            assertSame(texts[12], Owner.names[13]);

            // A loader with too little loaded counts as none.
            loader.loader.size = 2;
            loader.running = false;
            StringTableBuilder.appendFallback = false;
            StringTableBuilder.buildTables();
            assertEquals(11, Owner.names.length);
        } finally {
            Settings.enabled = false;
            StringTableBuilder.appendFallback = false;
            // reset drops the loader that was set on the shared resource.
            Registry.reset();
        }
    }

    @Test
    public void buildStringsPrefixesEachLabelByItsChoice() {
        // The spaces around the label are trimmed: " a " ends as "a".
        Words.label0Text = " a ";
        Flags.choiceA = true;
        StringTable.buildStrings();
        String on = Registry.labels[0];
        Flags.choiceA = false;
        StringTable.buildStrings();
        String off = Registry.labels[0];
        assertEquals(StringDecoder.decode("330D33471014") + "a", on);
        assertEquals(StringDecoder.decode("33554E3A101411") + "a", off);
        assertNull(Registry.labels[2]);
        Texts.secondLabel = String.valueOf(1);
        assertSame(Texts.secondLabel, CodeTable.lookup(1));
        // An unknown code gives an empty string, not null.
        assertEquals("", CodeTable.lookup(3));
    }
}
