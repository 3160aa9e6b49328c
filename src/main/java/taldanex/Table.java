package taldanex;

/**
 * The table a slot belongs to.
 */
public final class Table {
}
