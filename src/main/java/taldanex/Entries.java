package taldanex;

// One entry set of LookupTableSet; nothing reads more of it than its type.
public final class Entries {
}
