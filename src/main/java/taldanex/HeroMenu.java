package taldanex;

import main.GameCanvas;

public final class HeroMenu {

    // Toggles between the two configured values: the enabled flag while the
    // game is running, the current index while it is paused.
    public static void update() {
        if (!GameCanvas.paused) {
            int option = Settings.enabled ? Config.values[0] : Config.values[1];
            // Only the low bit of the chosen value decides the new flag, so an even nonzero value
            // turns it off.
            Settings.enabled = (option & 1) != 0;
            if (option != 0) {
                SettingsStore.save(StringDecoder.decode("1B101C11554652580901"), Config.values[0]);
            } else {
                SettingsStore.save(StringDecoder.decode("1B101C11554652580901"), Config.values[1]);
            }
            // Both the running and the paused branches end with a menu refresh.
            refreshMenu();
            return;
        }
        // Any nonzero index, not just values[1], switches back to values[0].
        if (Settings.index == 0) {
            Settings.index = Config.values[1];
            SettingsStore.save(StringDecoder.decode("091B0F0B5F53"), Settings.index);
            Settings.apply();
        } else {
            Settings.index = Config.values[0];
            SettingsStore.save(StringDecoder.decode("091B0F0B5F53"), Settings.index);
            Settings.apply();
        }
        refreshMenu();
    }

    // Builds the menu again so it shows the changed setting.
    private static void refreshMenu() {
        GameController.getInstance().buildMenu();
    }
}
