package taldanex;

// The supertype LookupTableSet names; it adds nothing of its own.
public abstract class LookupTableBase {
}
