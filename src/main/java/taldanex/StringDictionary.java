package taldanex;

import java.util.Hashtable;

// Keeps one copy of each name: equal names share the first one seen since the last reset.
public final class StringDictionary {
    private static Hashtable names = new Hashtable();

    public static void reset() {
        names.clear();
    }

    public static String lookup(String name) {
        String known;
        // A hit returns the stored copy, so a shared name is the same object whichever equal
        // string asked for it.
        if ((known = (String) names.get(name)) != null)
            return known;
        // A null name would make the Hashtable throw.
        names.put(name, name);
        return name;
    }
}
