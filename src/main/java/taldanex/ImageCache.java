/*
 * Caches images by string key in a table, falling back to stored records and, failing that,
 * writing a request for the key to a Store. save writes a record of one tag byte followed by the
 * image bytes, under a name built from Keys.ROOT, a decoded string and the key; read parses that
 * same layout back. lookup stamps each entry with the current second, and prune later drops
 * entries not looked up for over 600 seconds. loadImages separately fills a four-slot array once.
 */
package taldanex;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Enumeration;

import javax.microedition.lcdui.Image;

import main.GameCanvas;

public final class ImageCache {
    public static SyncHashtable cache;
    private static int[] config;
    // The four images loadImages reads, null until it has run
    public static Image[] cachedImages;
    // [0] is the image count, [1] to [4] the slot of each image
    private static int[] imageIndices;

    static {
        config = new int[4];
        config[0] = 1;
        config[1] = 66;
        config[2] = 200;
        // This evaluates to 0, so it serves as the first index and as the offset of the tag byte.
        config[3] = 0x20 & (0x20 ^ -1);
        cache = new SyncHashtable();
        (imageIndices = new int[5])[0] = 4;
        imageIndices[1] = 0;
        imageIndices[2] = 1;
        imageIndices[3] = 2;
        imageIndices[4] = 3;
    }

  public static void loadImages()
  {
    // Only the first call builds the array; later calls do nothing.
    if (cachedImages == null)
    {
      Image[] images = new Image[imageIndices[0]];
      
      images[imageIndices[1]] = LookupTables.lookup(StringDecoder.decode("471C03001F765857585B1E0957"));
      images[imageIndices[2]] = LookupTables.lookup(StringDecoder.decode("471C03001F765857595B1E0957"));
      images[imageIndices[3]] = LookupTables.lookup(StringDecoder.decode("471C03001F7658575A5B1E0957"));
      images[imageIndices[4]] = LookupTables.lookup(StringDecoder.decode("471C03001F7658575B5B1E0957"));
      
      cachedImages = images;
      
      System.gc();
    }
  }

    public static void put(String key, Image image, byte tag) {
        cache.put(String.valueOf(key), new CacheEntry(image, tag));
    }

    public static CacheEntry lookup(String key, SyncHashtable table) {
        CacheEntry entry;
        if ((entry = (CacheEntry) table.get(String.valueOf(key))) == null) {
            // An entry is stored even when no record exists, so a missing image stays cached and
            // its retry counter persists across lookups.
            entry = new CacheEntry();
            CacheEntry existing;
            if ((existing = read(key)) != null) {
                entry.image = existing.image;
                entry.tag = existing.tag;
            }
            table.put(String.valueOf(key), entry);
        }
        // Time is kept in whole seconds so prune can compare it against its 600-second limit.
        entry.time = GameCanvas.currentTime / 1000L;
        if (entry.image == null) {
            // request the missing image again once the retry counter runs out
            entry.count -= config[0];
            if (entry.count <= 0) {
                Store store = Store.open();
                RecordWriter writer = null;
                try {
                    (writer = new RecordWriter((byte) config[1]))
                        .stream().writeUTF(key);
                    Connection.prepare();
                    store.out.write(writer);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    writer.close();
                }
                entry.count = config[2];
            }
        }
        return entry;
    }

    private static CacheEntry read(String key) {
        byte[] bs;
        if ((bs = Records.read(
                new StringBuffer(String.valueOf(Keys.ROOT))
                        .append(StringDecoder.decode("21180925497A505D0D2A"))
                        .append(key).toString())) == null) {
            return null;
        }
        try {
            CacheEntry entry;
            // first byte is the tag, the image data follows
            (entry = new CacheEntry()).tag = bs[config[3]];
            entry.image = Image.createImage(bs,
                    config[0], bs.length - config[0]);
            return entry;
        } catch (Exception e) {
            // Unreadable image data yields null, so lookup treats the key as having no stored
            // record.
            return null;
        }
    }

    public static void save(String key, byte tag, byte[] data) {
        String recordName = new StringBuffer(
                String.valueOf(Keys.ROOT))
                .append(StringDecoder.decode("21180925497A505D0D2A"))
                .append(key).toString();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            out.writeByte(tag);
            // Copies every byte of data starting at index 0, after the tag, giving the layout that
            // read expects.
            for (int i = config[3]; i < data.length; i++) {
                out.writeByte(data[i]);
            }
            Records.write(recordName,
                    bytes.toByteArray());
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void prune(SyncHashtable table) {
        LimitedVector expired = new LimitedVector(
                StringDecoder.decode("0B1D0B045B70545C20141D0F"));
        Enumeration enumeration = table.keys();
        while (enumeration.hasMoreElements()) {
            String key = (String) enumeration.nextElement();
            CacheEntry entry = (CacheEntry) table.get(key);
            // An entry stamped at second 1000 is expired at second 1601 but kept at 1600.
            if (GameCanvas.currentTime / 1000L
                    - entry.time > 600L) {
                expired.addElement(key);
            }
        }
        // Keys are removed in a second pass so the table is not changed while its key enumeration
        // is still being walked.
        for (int i = config[3]; i < expired.size(); i++) {
            table.remove((String) expired.elementAt(i));
        }
    }
}
