package taldanex;

// A supertype LookupTables names; it adds nothing of its own.
public abstract class TableBase extends BaseTable {
}
