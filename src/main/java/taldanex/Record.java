package taldanex;

public final class Record {
    public Item item;
    public byte kind;
    public byte level;
    public String label;
    public int index;
    public byte weight;
    public byte step;

    /**
     * Leaves item and label null and every numeric field zero until the caller sets them.
     */
    public Record() {
    }
}
