package taldanex;

import java.util.Vector;

// Records the image ids that had to be replaced by a placeholder.
public final class AssetTracker {
    private static AssetTracker instance;
    public final Vector missing = new Vector();

    public static AssetTracker getInstance() {
        if (instance == null)
            instance = new AssetTracker();
        return instance;
    }

    public final void markMissing(int imageId) {
        // Duplicates are not filtered; an id missed twice is listed twice.
        missing.addElement(new Integer(imageId));
    }
}
