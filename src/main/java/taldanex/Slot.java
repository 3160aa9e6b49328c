/*
 * Mutable record pairing a Table with integer id, level, kind and index.
 */
package taldanex;

public final class Slot {
    public int id;
    public int level;
    public int kind;
    public Table table;
    public int index;
}
