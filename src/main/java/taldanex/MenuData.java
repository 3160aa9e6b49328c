package taldanex;

/**
 * The items of the hero menu: the top row, the side row and the sub rows.
 */
public final class MenuData {
    public static Item[] topItems;
    public static Item[] sideItems;
    /**
     * Each sub row is its own array, so rows may differ in length.
     */
    public static Item[][] subItems;
}
