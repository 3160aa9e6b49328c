package taldanex;

// The supertype LookupTableSetup names; it adds nothing of its own.
public abstract class AbstractTableBase {
}
