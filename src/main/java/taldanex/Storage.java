package taldanex;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

/**
 * Saves byte arrays, and the texts of a filled-in form, under a key in the record store.
 */
public final class Storage {
    private static Storage instance;
    // [0] the code the form texts are saved under (the settings use code 1, see Codes)
    private static int[] codes;

    static {
        (codes = new int[1])[0] = 2;
    }

    /**
     * Made on the first call; every later call returns the same Storage.
     */
    public static Storage getInstance() {
        if (instance == null) {
            instance = new Storage();
        }
        return instance;
    }

    public static void save(String key, byte[] data) {
        RecordStoreHelper.writeRecordBytes(key, data);
    }

    // null when nothing is saved under the key
    public static byte[] load(String key) {
        // The caller must handle null.
        return RecordStoreHelper.readRecord(key);
    }

    // One record: a short count, then each field's text as UTF, in field order.
    public final void store(TextInput[] fields) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        try {
            // The count comes first so a reader knows how many UTF strings follow. A field still
            // holding null text makes writeUTF throw, so no record is saved and only the trace is
            // printed.
            out.writeShort(fields.length);
            for (int i = 0; i < fields.length; i++) {
                out.writeUTF(fields[i].getText());
            }
            // The key is the code in decimal, so with codes[0] = 2 the texts go under "2".
            save(String.valueOf(codes[0]), bytes.toByteArray());
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
