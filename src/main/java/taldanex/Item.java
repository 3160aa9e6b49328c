package taldanex;

/**
 * One entry of an item list: its label, and the event it fires on its listener when picked.
 */
public final class Item {
    public String label;
    public GameListener listener;
    public int type;
    public Object source;

    /**
     * Keeps the four values as given, with no null checks.
     */
    public Item(String label, GameListener listener, int type, Object source) {
        this.label = label;
        this.listener = listener;
        this.type = type;
        this.source = source;
    }
}
