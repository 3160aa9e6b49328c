/*
 * Builds the name table stored in Owner.names from the Texts strings, choosing its layout from
 * Settings.enabled, the resource loader's size and whether the resource is running. The shared
 * indices array supplies every slot number and array length, so the layouts all depend on its
 * fixed contents. A plain table is always assigned first; a running table then replaces it,
 * inserting firstAltText5 at slot 5 and shifting later strings up one. Finally, if appendFallback
 * is set, the fallback text is added after the last slot.
 */
package taldanex;

import main.GameCanvas;

public final class StringTableBuilder {
    /**
     * Slots 0, 1, 3 and 5-11 in order (2 and 4 are left empty); [4] 12 is the slot after 11 and
     * the plain table's length, [12] 13 the running table's length.
     */
    private static int[] indices;
    // Set when the fallback name is to follow the table
    public static boolean appendFallback;

    static {
        indices = new int[13];
        indices[0] = 0;
        indices[1] = 1;
        indices[2] = 2;
        indices[3] = 3;
        indices[4] = 12;
        indices[5] = 5;
        indices[6] = 6;
        indices[7] = 7;
        indices[8] = 8;
        indices[9] = 9;
        indices[10] = 10;
        indices[11] = 11;
        indices[12] = 13;
    }

    /**
     * Results are written only to Owner.names, so callers read that field after this returns; each
     * call rebuilds the table from the current Texts values.
     */
    public static void buildTables() {
        // Needs a loader holding at least indices[3], that is 3, entries; a size of 2 or a null
        // loader takes the shorter layout below.
        if (Settings.enabled && Registry.getResource().loader != null && Registry.getResource().loader.size >= indices[3]) {
            // Length 12 lets slot 11 hold firstText11; slots 2 and 4 are never filled and stay
            // null.
            String[] names = new String[indices[4]];

            names[indices[0]] = Texts.firstText0;
            names[indices[1]] = Texts.firstText1;
            names[indices[3]] = Texts.firstText3;
            names[indices[5]] = Texts.firstText5;
            names[indices[6]] = Texts.firstText6;
            names[indices[7]] = Texts.firstText7;
            names[indices[8]] = Texts.firstText8;
            names[indices[9]] = Texts.firstText9;
            names[indices[10]] = Texts.firstText10;
            names[indices[11]] = Texts.firstText11;

            // Assigned even when running, so the plain table is what remains if the running check
            // below fails.
            Owner.names = names;

            if (Registry.getResource().running) {
                // Length 13: firstAltText5 takes slot 5, firstText5 through firstText10 move to
                // slots 6 to 11, and firstText11 lands in slot indices[4], which is 12.
                String[] runningNames = new String[indices[12]];

                runningNames[indices[0]] = Texts.firstText0;
                runningNames[indices[1]] = Texts.firstText1;
                runningNames[indices[3]] = Texts.firstText3;
                runningNames[indices[5]] = Texts.firstAltText5;
                runningNames[indices[6]] = Texts.firstText5;
                runningNames[indices[7]] = Texts.firstText6;
                runningNames[indices[8]] = Texts.firstText7;
                runningNames[indices[9]] = Texts.firstText8;
                runningNames[indices[10]] = Texts.firstText9;
                runningNames[indices[11]] = Texts.firstText10;
                runningNames[indices[4]] = Texts.firstText11;

                Owner.names = runningNames;
            }

        } else {
            // Length 11 ends at slot 10, so firstText11 is left out of this layout.
            String[] names = new String[indices[11]];

            names[indices[0]] = Texts.firstText0;
            names[indices[1]] = Texts.firstText1;
            names[indices[3]] = Texts.firstText3;
            names[indices[5]] = Texts.firstText5;
            names[indices[6]] = Texts.firstText6;
            names[indices[7]] = Texts.firstText7;
            names[indices[8]] = Texts.firstText8;
            names[indices[9]] = Texts.firstText9;
            names[indices[10]] = Texts.firstText10;

            Owner.names = names;

            if (Registry.getResource().running) {
                // Length 12 with the same shift, so firstText10 ends in slot 11 and firstText11
                // again has no place.
                String[] runningNames = new String[indices[4]];

                runningNames[indices[0]] = Texts.firstText0;
                runningNames[indices[1]] = Texts.firstText1;
                runningNames[indices[3]] = Texts.firstText3;
                runningNames[indices[5]] = Texts.firstAltText5;
                runningNames[indices[6]] = Texts.firstText5;
                runningNames[indices[7]] = Texts.firstText6;
                runningNames[indices[8]] = Texts.firstText7;
                runningNames[indices[9]] = Texts.firstText8;
                runningNames[indices[10]] = Texts.firstText9;
                runningNames[indices[11]] = Texts.firstText10;

                Owner.names = runningNames;
            }
        }

        // Append the fallback entry after the current table.
        if (appendFallback) {
            // One slot longer than the current table, whichever layout it is; for example, a
            // 13-entry running table becomes 14 with the fallback at slot 13, and its null slots
            // are copied unchanged.
            String[] withFallback = new String[Owner.names.length + indices[1]];

            for (int i = indices[0]; i < Owner.names.length; i++) {
                withFallback[i] = Owner.names[i];
            }

            withFallback[Owner.names.length] = Texts.fallback;
            Owner.names = withFallback;
        }
    }
}
