/*
 * Groups four short arrays, two short matrices, two short scalars and an int count as public
 * fields, with no behavior.
 */
package taldanex;

public final class ShortTables {
    public short[] keys;
    public short[] values;
    public short seed;
    public int count;
    public short[][] matrix;
    public short[] buffer;
    public short flag;
    public short[][] grid;
    public short[] extra;
}
