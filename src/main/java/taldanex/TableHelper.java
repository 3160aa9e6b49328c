/*
 * Keeps shared static tables that clearAll empties together, and tests codes and names for
 * membership by linear scan over knownCodes and names.
 */
package taldanex;

import java.util.Hashtable;
import java.util.Vector;

public final class TableHelper {

    public static Hashtable entries = new Hashtable();
    public static Vector names = new Vector();
    public static Vector data = new Vector();
    public int selection;
    public int currentCode;
    public int[] knownCodes;
    // [1] zero and false, [3] true
    private static int[] codes;

    static {
        codes = new int[4];
        codes[1] = 0;
        codes[3] = 1;
    }

    /**
     * knownCodes must be assigned before this runs; the scan starts at index 0 and stops at the
     * first match.
     */
    private boolean isCurrentCodeKnown() {
        for (int i = codes[1]; i < knownCodes.length; i++) {
            if (currentCode == knownCodes[i]) return codes[3] != 0;
        }
        return codes[1] != 0;
    }

    public static void clearAll() {
        entries.clear();
        names.removeAllElements();
        data.removeAllElements();
    }

    public TableHelper() {
        selection = codes[1];
    }

    public static boolean containsName(String name) {
        // Each element is cast to String, so any other element type throws; a null name never
        // matches.
        for (int i = codes[1]; i < names.size(); i++) {
            if (((String) names.elementAt(i)).equals(name)) return codes[3] != 0;
        }
        return codes[1] != 0;
    }

}
