package taldanex;

import main.GameCanvas;

/**
 * Resets and flag updates for the hero, all through static methods that act on shared GameCanvas
 * state.
 */
public final class HeroState {

    public static void reset() {
        // The index is rebuilt before the stage loads and the panel shows, so those later steps
        // see fresh tables.
        LookupTables.buildIndex().initIndex();
        GameCanvas.stage.load();
        GameCanvas.panel.show();
        GameCanvas.panel.refresh();
    }

    public static void updateFlags() {
        // The current flag picks which button state is stored and becomes the new flag.
        if (HeroFlags.enabledFlag) {
            SettingsStore.save(StringDecoder.decode("01063E06595A45711D070F"),
                    buttonStates[0]);
            // A nonzero stored state turns the flag on; zero turns it off.
            HeroFlags.enabledFlag = buttonStates[0]
                    != 0;
        } else {
            SettingsStore.save(StringDecoder.decode("01063E06595A45711D070F"),
                    buttonStates[1]);
            HeroFlags.enabledFlag = buttonStates[1]
                    != 0;
        }
        finish();
    }
}
