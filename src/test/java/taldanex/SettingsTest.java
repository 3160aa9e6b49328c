package taldanex;

import static org.junit.Assert.*;

import main.GameCanvas;

import org.junit.BeforeClass;
import org.junit.Test;

/** The settings toggles write their flags to the record store, and class loads read them back. */
public class SettingsTest {

    @BeforeClass
    public static void start() throws Exception {
        GameStart.start();
    }

    /**
     * Reads the first saved byte under the decoded name; -1 when nothing is stored.
     */
    private static int saved(String hex) {
        return RecordStoreHelper.readFirstByte(StringDecoder.decode(hex));
    }

    @Test
    public void updateFlagsTurnsTheFlagOverAndSavesIt() {
        // Two passes turn the flag both ways and leave it as it started.
        for (int i = 0; i < 2; i++) {
            boolean before = HeroFlags.enabledFlag;
            HeroState.updateFlags();
            assertEquals(!before, HeroFlags.enabledFlag);
            assertEquals(HeroFlags.enabledFlag, Config.getBoolean(StringDecoder.decode("01063E06595A45711D070F")));
        }
    }

    @Test
    public void resetStartsTheIndexOverAndShowsThePanel() {
        // A nonzero index, so reset can be seen to zero it.
        LookupTables.index = 3;
        HeroState.reset();
        assertEquals(0, LookupTables.index);
        assertSame(GameCanvas.panel, GameCanvas.screen);
        assertTrue(GameCanvas.panel.active);
    }

    @Test
    public void setupWritesItsPendingValues() {
        String first = StringDecoder.decode("041A1920425541580116");
        String code = String.valueOf(Codes.value);
        RecordStoreHelper.clearAll();
        // While ready, setupFirst writes a record named by the code number and leaves the flag
        // off.
        GameCanvas.ready = true;
        HeroSetup.setupFirst();
        assertFalse(Config.getBoolean(first));
        assertTrue(RecordStoreHelper.readFirstByte(code) != -1);
        GameCanvas.ready = false;
        // When not ready, setupFirst turns the flag on instead.
        HeroSetup.setupFirst();
        assertTrue(Config.getBoolean(first));

        String second = StringDecoder.decode("01063E06595A45711D070F55");
        HeroSetup.setupSecond();
        boolean on = Config.getBoolean(second);
        // Each call to setupSecond flips the saved flag, whatever earlier tests left it at.
        HeroSetup.setupSecond();
        assertEquals(!on, Config.getBoolean(second));
    }

    @Test
    public void menuSavesTheFlagWhileRunningAndTheIndexWhilePaused() {
        // While running, update flips enabled and saves values[1] when it turns off and values[0]
        // when it turns on.
        GameCanvas.paused = false;
        Settings.enabled = true;
        HeroMenu.update();
        assertFalse(Settings.enabled);
        assertEquals(Config.values[1], saved("1B101C11554652580901"));
        HeroMenu.update();
        assertTrue(Settings.enabled);
        assertEquals(Config.values[0], saved("1B101C11554652580901"));

        // While paused, update swaps the index between the two values and copies it into
        // labelStyle.
        GameCanvas.paused = true;
        for (int i = 0; i < 2; i++) {
            int before = Settings.index;
            HeroMenu.update();
            assertEquals(before == 0 ? Config.values[1] : Config.values[0], Settings.index);
            assertEquals(Settings.index, saved("091B0F0B5F53"));
            assertEquals(Settings.index, Options.labelStyle);
        }
        // Running again, so later tests start from the unpaused state.
        GameCanvas.paused = false;
    }

    /** Loads the class afresh, as a restart of the game does, so its static block reads the settings again. */
    private static boolean flagAtLoad(String className, String field) throws Exception {
        ClassLoader parent = SettingsTest.class.getClassLoader();
        java.io.DataInputStream in = new java.io.DataInputStream(parent.getResourceAsStream(className.replace('.', '/') + ".class"));
        final byte[] code = new byte[in.available()];
        in.readFully(code);
        // A child loader defining the bytes itself makes a second copy of the class. Its static
        // block runs again, and the loaded copy is left untouched.
        Class<?> c = new ClassLoader(parent) {
            Class<?> fresh() {
                // A null name lets defineClass take the name from the class bytes.
                return defineClass(null, code, 0, code.length);
            }
        }.fresh();
        return c.getField(field).getBoolean(null);
    }

    @Test
    public void catalogAndRendererReadTheirFlagsAtClassLoad() throws Exception {
        for (int on = 0; on < 2; on++) {
            // Both flags are saved before each fresh load, first as 0 and then as 1.
            SettingsStore.save(StringDecoder.decode("3A100308465172580907"), on);
            SettingsStore.save(StringDecoder.decode("241A1920425541580116"), on);
            assertEquals(on == 1, flagAtLoad("taldanex.Catalog", "keyThree"));
            assertEquals(on == 1, flagAtLoad("taldanex.HeroRenderer", "enabled"));
        }
        // With the store deleted, the flag reads as false at load.
        RecordStoreHelper.deleteStore(StringDecoder.decode("1E1F") + StringDecoder.decode("3A100308465172580907"));
        assertFalse(flagAtLoad("taldanex.Catalog", "keyThree"));
    }

    @Test
    public void catalogPrunesEveryEntryItShould() {
        for (int i = 0; i < 3; i++) {
            Store.firstItems.addElement(new StoreEntry());
            Store.secondItems.addElement(new StoreEntry());
        }
        Catalog.pruneFirst();
        Catalog.pruneSecond();
        assertTrue(Store.firstItems.isEmpty() && Store.secondItems.isEmpty());
        // Two dropped side by side, then the one kept (idle, state 5), then one more dropped
        StoreEntry kept = new StoreEntry();
        kept.state = 5;
        Store.entries.removeAllElements();
        for (int i = 0; i < 4; i++) {
            // Two neighbours are dropped before the kept entry. A removal that skipped the next
            // element would leave one behind.
            Store.entries.addElement(i == 2 ? kept : new StoreEntry());
        }
        Catalog.pruneThird();
        assertEquals(1, Store.entries.size());
        assertSame(kept, Store.entries.elementAt(0));
    }
}
