package taldanex;

/**
 * Base of the table objects: the value shared while tables are built, and per table the value
 * waiting to be applied and its weight.
 */
public abstract class BaseTable {
    /**
     * Static, so every table object shares the one value.
     */
    public static Object cachedValue;
    public Object pending;
    public int weight;
}
