package taldanex;

/**
 * A resource the game loads: its name, the loader reading it (null until a load starts) and
 * whether that load is running.
 */
public final class Resource {
    public String name;
    public LookupTables loader;
    public boolean running;

    public Resource(String name) {
        this.name = name;
    }

    // A resource with no name yet, as the registries get at start
    public static Resource create() {
        // The name stays null; loader and running start as null and false.
        return new Resource(null);
    }
}
