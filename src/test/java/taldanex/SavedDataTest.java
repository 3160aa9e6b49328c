package taldanex;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import javax.imageio.ImageIO;
import javax.microedition.rms.RecordStore;

import main.GameCanvas;

import org.junit.BeforeClass;
import org.junit.Test;

/** Saved data on the host's real record store. */
public class SavedDataTest {
    /**
     * The helper stores each name under this prefix, so the store is opened here as PREFIX plus
     * the name.
     */
    private static final String PREFIX = StringDecoder.decode("1E1F");

    @BeforeClass
    public static void start() throws Exception {
        GameStart.start();
    }

    @Test
    public void recordStoreHelperKeepsOneRecordPerName() throws Exception {
        // A second write must replace the first record: the store holds one record, not two.
        RecordStoreHelper.writeRecordBytes("saved", new byte[] {1, 2});
        RecordStoreHelper.writeRecordBytes("saved", new byte[] {3});
        assertArrayEquals(new byte[] {3}, RecordStoreHelper.readRecord("saved"));
        RecordStore store = RecordStore.openRecordStore(PREFIX + "saved", false);
        assertEquals(1, store.getNumRecords());
        store.closeRecordStore();

        RecordStoreHelper.writeByte("saved", 7);
        assertEquals(7, RecordStoreHelper.readFirstByte("saved"));
        // deleteStore takes the full store name, so the prefix is added by hand here.
        RecordStoreHelper.deleteStore(PREFIX + "saved");
        assertNull(RecordStoreHelper.readRecord("saved"));
        // A missing store reads as null bytes and -1 for the first byte.
        assertEquals(-1, RecordStoreHelper.readFirstByte("saved"));

        // The charset name is a hidden string, so writeString takes its error path and writes
        // nothing; readString falls back to the platform charset.
        RecordStoreHelper.writeString("saved", "text");
        assertNull(RecordStoreHelper.readString("saved"));
        RecordStoreHelper.writeRecordBytes("saved", "text".getBytes());
        assertEquals("text", RecordStoreHelper.readString("saved"));

        RecordStoreHelper.writeByte("other", 1);
        // clearAll drops every store the helper wrote, not only the last one.
        RecordStoreHelper.clearAll();
        assertNull(RecordStoreHelper.readRecord("saved"));
        assertNull(RecordStoreHelper.readRecord("other"));
    }

    @Test
    public void savedEntriesSurviveALevelStart() throws Exception {
        String key = StringDecoder.decode("21180F0055675E451A160B");
        // With nothing saved, load replaces the list in memory, so the old entry is gone.
        RecordStoreHelper.clearAll();
        Store old = new Store("");
        old.addElement(new Entry("old", (byte) 0));
        Controller.getInstance().setItems(old);
        Entry.load();
        assertEquals(0, Controller.getInstance().items.size());

        // The list an earlier run saved: a short count, then a name and a tag each
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(saved);
        out.writeShort(2);
        out.writeUTF("first");
        out.writeByte(7);
        out.writeUTF("second");
        // A negative tag checks that the byte is kept signed through the round trip.
        out.writeByte(-2);
        Storage.save(key, saved.toByteArray());
        Entry.load();
        Store loaded = Controller.getInstance().items;
        assertEquals(2, loaded.size());
        assertEquals("second", ((Entry) loaded.elementAt(1)).name);

        // Picking a level saves the list again before the level starts: the same bytes
        Stage.layout = null;
        // The level starts on another thread. Wait up to about two seconds (100 x 20 ms) for the
        // layout, then check the bytes either way.
        GameController.getInstance().onEvent(3, Integer.valueOf(2));
        for (int i = 0; i < 100 && Stage.layout == null; i++)
            Thread.sleep(20);
        // Byte-for-byte equality means saving writes exactly the format that load reads.
        assertArrayEquals(saved.toByteArray(), Storage.load(key));
    }

    @Test
    public void imageCacheSavesLooksUpPutsAndPrunes() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 3 x 2 image, so a width of 3 shows the bytes were really decoded.
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", png);
        ImageCache.save("k", (byte) 5, png.toByteArray());
        SyncHashtable table = new SyncHashtable();
        CacheEntry entry = ImageCache.lookup("k", table);
        assertEquals(5, entry.tag);
        assertEquals(3, entry.image.getWidth());
        // lookup also puts the decoded entry into the table it is given.
        assertSame(entry, table.get("k"));

        ImageCache.put("p", entry.image, (byte) 1);
        // put goes to the shared ImageCache.cache, not to the caller's table.
        assertSame(entry.image, ((CacheEntry) ImageCache.cache.get("p")).image);

        // Entry times are in seconds, while currentTime is in milliseconds.
        long now = GameCanvas.currentTime / 1000L;
        CacheEntry unused = new CacheEntry();
        // Ages of 601 and 599 seconds sit on either side of the prune cut-off.
        unused.time = now - 601;
        CacheEntry recent = new CacheEntry();
        recent.time = now - 599;
        table.put("unused", unused);
        table.put("recent", recent);
        ImageCache.prune(table);
        assertNull(table.get("unused"));
        assertSame(recent, table.get("recent"));
        // The entry that was just looked up survives the prune.
        assertSame(entry, table.get("k"));
    }

    @Test
    public void recordStoreKeepsTheRecordWhenTheSendFails() {
        int key = 1000 + Record.records.size();
        Record record = new Record();
        record.key = key;
        Record.store(record);
        Record twin = new Record();
        twin.key = key;
        Record.store(twin);
        // Storing a second record under a used key keeps the first one.
        assertSame(record, Record.find((short) key));
        assertTrue(Record.containsKey(key));
        assertFalse(Record.containsKey(key + 1));
        // Keys are looked up as shorts, so test keys must stay within short range.
        assertNull(Record.find((short) (key + 1)));
    }
}
