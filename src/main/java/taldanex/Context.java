package taldanex;

/**
 * The context LookupTables builds when it loads. Drawing code takes GraphicsHelper as its
 * context; this one holds nothing yet.
 */
public final class Context {
}
