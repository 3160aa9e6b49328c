package taldanex;

import java.util.Vector;

/**
 * One sprite of a level (or a catalog template), and the images the level sprites use: cached by
 * image id, the ids in the order they were cached, and the ids still pending.
 */
public final class SpriteEntry {
    public int id;
    public int imageId;
    public int kind;
    public int param;
    public int x;
    public int y;
    public int depth;
    public static SyncHashtable imageCache = new SyncHashtable();
    public static Vector imageKeys = new Vector();
    public static Vector pendingKeys = new Vector();

    // Whether the id is already pending, so it is listed there only once.
    public static boolean hasKey(String key) {
        // contains compares with equals, so a key matches by its text, not by identity.
        return pendingKeys.contains(key);
    }
}
