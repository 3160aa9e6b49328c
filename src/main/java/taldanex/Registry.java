package taldanex;

/**
 * The two registries the MIDlet fills at start, each with its resource and whether it is in use,
 * and the labels StringTable builds.
 */
public final class Registry {
    public Resource resource;
    public boolean enabled;
    public static String[] labels;
    private static Registry primary;
    private static Registry secondary;

    /**
     * Made lazily; primary and secondary are separate objects.
     */
    public static Registry getPrimary() {
        if (primary == null)
            primary = new Registry();
        return primary;
    }

    public static Registry getSecondary() {
        if (secondary == null)
            secondary = new Registry();
        return secondary;
    }

    // Loads go through the primary registry's resource.
    public static Resource getResource() {
        // Null until the MIDlet fills the primary registry; reset checks for that.
        return getPrimary().resource;
    }

    // Drops what the last scene left: the labels and the state of the load.
    public static void reset() {
        // Labels are dropped first, even when there is no resource to stop.
        labels = null;
        Resource resource;
        if ((resource = getResource()) != null) {
            // The loader and the running flag are cleared together, so no load looks like it is
            // running without a loader.
            resource.loader = null;
            resource.running = false;
        }
    }
}
