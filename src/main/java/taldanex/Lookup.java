package taldanex;

/**
 * Takes an index to act on.
 */
public interface Lookup {
    void lookup(int index);
}
