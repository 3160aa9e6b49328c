/*
 * Saves a shared list of name-and-tag entries to storage and restores it. save writes a short
 * count, then a UTF name and a byte tag for each entry in the static entries store. load reads
 * that same layout into a fresh buffer, makes the buffer the shared list and hands it to the
 * controller. Both use the same storage key, so load sees what save last wrote.
 */
package taldanex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Entry {
    public String name;
    private byte tag;
    private static int[] index;
    public static Store entries;
    private static Store buffer;
    // TableFiller places an entry at base and flag, with its spread variant and attachment;
    // GridScanner keeps a cell while a tile entry's owner is the cell's kind
    public int base;
    public int flag;
    public int variant;
    public Attachment attachment;
    public int owner;
    
    static {
        // index[0] always evaluates to zero
        index = new int[1];
        index[0] = 0x59 & ~0x59;
        entries = new Store("");
        buffer = new Store("");
    }
    
    public Entry() {
    }

    public Entry(final String name, final byte tag) {
        this.name = name;
        this.tag = tag;
    }
    
    public static void save() {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        final DataOutputStream stream = new DataOutputStream(bytes);
        try {
            // The count goes first so that load can size its name and tag arrays before reading
            // any entry.
            stream.writeShort(Entry.entries.size());
            for (int i = Entry.index[0]; i < Entry.entries.size(); ++i) {
                stream.writeUTF(((Entry)Entry.entries.elementAt(i)).name);
                stream.writeByte(((Entry)Entry.entries.elementAt(i)).tag);
            }
            // DataOutputStream does not buffer its writes, so toByteArray already holds every
            // entry before the stream is closed.
            Storage.save(StringDecoder.decode("21180F0055675E451A160B"), bytes.toByteArray());
            stream.close();
        }
        catch (Exception e2) {
            e2.printStackTrace();
        }
    }
    
    public static void load() {
        final Store dummy = new Store("");
        final byte[] encoded;
        if ((encoded = Storage.load(StringDecoder.decode("21180F0055675E451A160B"))) == null) {
            // nothing stored yet
            Controller.getInstance().setItems(dummy);
            return;
        }
        // A fresh buffer means a reload replaces the current list instead of adding to it.
        Entry.buffer = new Store("");
        final DataInputStream stream = new DataInputStream(new ByteArrayInputStream(encoded));
        try {
            final String[] names = new String[stream.readShort()];
            final byte[] tags = new byte[names.length];
            for (int i = Entry.index[0]; i < names.length; ++i) {
                names[i] = stream.readUTF();
                tags[i] = stream.readByte();
                Entry.buffer.addElement(new Entry(names[i], tags[i]));
            }
            stream.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        new StringBuffer(StringDecoder.decode("1E264E14594E540D48"))
            .append(Entry.entries.size())
            .append(StringDecoder.decode("48033C2A6314425912105347"))
            .append(Entry.buffer.size());
        Screen.refresh();
        // What was read is what the next save writes
        Entry.entries = Entry.buffer;
        Controller.getInstance().setItems(Entry.entries);
    }
}
