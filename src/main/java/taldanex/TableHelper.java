package taldanex;

public final class TableHelper {

    private boolean isCurrentCodeKnown() {
        // Scans knownCodes from index codes[1] onward; the result is codes[3] != 0 on the first
        // match and codes[1] != 0 when nothing matches.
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
        // Casts each element to String, so a non-String entry in names throws ClassCastException;
        // a null name never matches.
        for (int i = codes[1]; i < names.size(); i++) {
            if (((String) names.elementAt(i)).equals(name)) return codes[3] != 0;
        }
        return codes[1] != 0;
    }

}
