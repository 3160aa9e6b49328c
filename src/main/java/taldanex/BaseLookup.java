package taldanex;

/**
 * Takes an index while it is active; the last index taken is kept.
 */
public class BaseLookup {
    public boolean active;
    public int index;

    public void handle(int index) {
        this.index = index;
    }

    /**
     * Goes through handle, so a subclass overriding handle changes lookup too.
     */
    public void lookup(int index) {
        handle(index);
    }
}
