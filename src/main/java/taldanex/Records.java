package taldanex;

/**
 * Named records: one record per name in the record store.
 */
public final class Records {

    // null when nothing is saved under the name
    public static byte[] read(String name) {
        return RecordStoreHelper.readRecord(name);
    }

    public static void write(String name, byte[] data) {
        RecordStoreHelper.writeRecordBytes(name, data);
    }
}
