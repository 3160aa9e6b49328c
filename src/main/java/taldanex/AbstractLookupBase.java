package taldanex;

/**
 * The tables LookupTables' first static blocks fill: the shared constant pool, the 3x3 grid and
 * the two triples built from it.
 */
public abstract class AbstractLookupBase extends BaseTables {
    /**
     * Protected, so only subclasses and this package read the constant pool.
     */
    protected static int[] constants;
    public static boolean defaultFlag;
    public static int[][] table;
    public static int[] firstTriple;
    public static int[] secondTriple;
}
