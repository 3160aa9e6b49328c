package taldanex;

// A named id (LookupTables.primaryId/secondaryId).
public final class Identifier {
    public String name;

    public Identifier(String name) {
        // The name is kept as given; null is not rejected.
        this.name = name;
    }
}
