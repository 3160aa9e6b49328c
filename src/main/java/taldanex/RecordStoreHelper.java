/*
 * Persists small values in MIDP record stores, one value per store, kept as record 1 of a store
 * whose name is a fixed prefix followed by the caller's name. writeRecordBytes and readRecord do
 * the store access. writeByte, writeString, readFirstByte and readString convert values to and
 * from byte arrays around those two methods. clearAll and deleteStore remove whole stores, and the
 * int constructor only sizes a cache array. Most failures are swallowed: reads report them as null
 * or -1, and writes report nothing.
 */
package taldanex;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public final class RecordStoreHelper
{
    /**
     * Sized by the int constructor; it stays null with the no-argument constructor or with an n
     * that none of its tests match.
     */
    public RecordEntry[] cache;
    // Lookup table for the numeric constants used below: {3, 1, 17, 2, 14, 0, -1}
    private static int[] constants;
    
    static {
        RecordStoreHelper.constants = new int[] { 3, 1, 17, 2, 14, 0x20 & 0xFFFFFFDF, -1 };
    }
    
    public static byte[] readRecord(final String name) {
        RecordStore openRecordStore = null;
        try {
            // The second argument is false (255 ^ 0xFF is 0), so a missing store is not created;
            // the open throws and the catch returns null.
            byte[] record = (openRecordStore = RecordStore.openRecordStore(new StringBuffer(StringDecoder.decode("1E1F")).append(String.valueOf(name)).toString(), (255 ^ 0xFF) != 0)).getRecord(RecordStoreHelper.constants[1]);
            openRecordStore.closeRecordStore();
            openRecordStore = null;
            // The message is built but never used
            new StringBuffer(StringDecoder.decode("041A0F0310465C4348")).append(name).append(StringDecoder.decode("48190B09440911")).append(record.length);
            Debug.trace();
            return record;
        }
        catch (Exception ex) {
            Debug.trace();
            // A store that opened but had no record 1 is closed again
            closeQuietly(openRecordStore);
            return null;
        }
    }
    
    /**
     * Only the low 8 bits of value are kept, so writeByte(name, 300) stores 44, and any failure is
     * ignored.
     */
    public static void writeByte(final String name, final int value) {
        try {
            final byte[] array = new byte[RecordStoreHelper.constants[1]];
            array[RecordStoreHelper.constants[5]] = (byte)value;
            writeRecordBytes(name, array);
        }
        catch (Exception ex) {}
    }
    
    public static int readFirstByte(final String name) {
        final byte[] record;
        if ((record = readRecord(name)) == null) {
            return RecordStoreHelper.constants[6];
        }
        // The byte is sign-extended, so a stored 200 comes back as -56; a missing store gives -1
        // from constants[6].
        return record[RecordStoreHelper.constants[5]];
    }
    
    public static void writeString(final String name, final String s) {
        try {
            // Uses the same named encoding as readString so text round-trips; an unsupported
            // encoding only prints a stack trace.
            writeRecordBytes(name, s.getBytes(new StringBuffer(StringDecoder.decode("3D21284A08")).toString()));
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    public static String readString(final String name) {
        final byte[] record;
        if ((record = readRecord(name)) == null) {
            return null;
        }
        try {
            // If the named encoding is unsupported, the bytes are decoded with the platform
            // default encoding instead.
            return new String(record, new StringBuffer(StringDecoder.decode("3D21284A08")).toString());
        }
        catch (Exception ex) {
            return new String(record);
        }
    }
    
    /**
     * Deletes every record store listed for the suite, not only prefixed ones, and skips null
     * names.
     */
    public static void clearAll() {
        Debug.trace();
        try {
            String[] listRecordStores;
            if ((listRecordStores = RecordStore.listRecordStores()) == null) {
                return;
            }
            for (int i = RecordStoreHelper.constants[5]; i < listRecordStores.length; ++i) {
                if (listRecordStores[i] != null) {
                    // The message is built but never used
                    new StringBuffer(StringDecoder.decode("06140302100911")).append(listRecordStores[i]);
                    Debug.trace();
                    // Any deletion failure jumps to the catch and leaves the remaining stores in
                    // place.
                    RecordStore.deleteRecordStore(listRecordStores[i]);
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Maps n to a cache length: 0 gives 3, 1 gives 17, 2 gives 14 and 3 gives 2; the tests are
     * separate ifs, but no n matches two of them.
     */
    public RecordStoreHelper(final int n) {
        if (n == 0) {
            this.cache = new RecordEntry[RecordStoreHelper.constants[0]];
        }
        if (n == RecordStoreHelper.constants[1]) {
            this.cache = new RecordEntry[RecordStoreHelper.constants[2]];
        }
        if (n == RecordStoreHelper.constants[3]) {
            this.cache = new RecordEntry[RecordStoreHelper.constants[4]];
        }
        if (n == RecordStoreHelper.constants[0]) {
            this.cache = new RecordEntry[RecordStoreHelper.constants[3]];
        }
    }
    
    public RecordStoreHelper() {
    }
    
    /**
     * storeName is compared with the full listed names, so a store written through
     * writeRecordBytes must be named here with its prefix included.
     */
    public static void deleteStore(final String storeName) {
        for (int i = RecordStoreHelper.constants[5]; i < RecordStore.listRecordStores().length; ++i) {
            if (RecordStore.listRecordStores()[i].equals(storeName)) {
                try {
                    RecordStore.deleteRecordStore(storeName);
                }
                catch (RecordStoreNotFoundException ex) {
                    ex.printStackTrace();
                }
                catch (RecordStoreException ex2) {
                    ex2.printStackTrace();
                }
                // Store names are unique
                break;
            }
        }
    }
    
    public static void writeRecordBytes(final String name, final byte[] array) {
        RecordStore openRecordStore = null;
        try {
            // The message is built but never used
            new StringBuffer(StringDecoder.decode("1B14180210465C4348")).append(name).append(StringDecoder.decode("48190B09440911")).append(array.length);
            Debug.trace();
            // The true flag creates the store on first use. An existing store has its record 1
            // overwritten, and an empty store gets addRecord, whose first id is 1, so readRecord
            // finds the value either way.
            if ((openRecordStore = RecordStore.openRecordStore(new StringBuffer(StringDecoder.decode("1E1F")).append(String.valueOf(name)).toString(), RecordStoreHelper.constants[1] != 0)).getNumRecords() > 0) {
                openRecordStore.setRecord(RecordStoreHelper.constants[1], array, RecordStoreHelper.constants[5], array.length);
            }
            else {
                openRecordStore.addRecord(array, RecordStoreHelper.constants[5], array.length);
            }
            openRecordStore.closeRecordStore();
        }
        catch (Exception ex) {
            Debug.trace();
            // A failed write, such as a full store, still closes the store
            closeQuietly(openRecordStore);
        }
    }

    /**
     * Close errors are ignored so that the cleanup done in the catch blocks cannot itself throw.
     */
    private static void closeQuietly(final RecordStore recordStore) {
        try {
            if (recordStore != null) {
                recordStore.closeRecordStore();
            }
        }
        catch (Exception ex) {}
    }
}
