/*
 * Builds the main and level-selection menus and reacts to numbered events: loading, saving a
 * chosen level, setting an option flag and showing the about screen. Menu items carry ids from
 * CODES with this controller as listener, and the ids used, 1 to 5, match the cases of onEvent.
 */
package taldanex;

import main.GameCanvas;

public final class GameController implements GameListener {

    private static GameController INSTANCE;

    private static int[] CODES;

    static {
        // CODES must be filled before any method reads it, and the static block runs at class
        // initialisation, ahead of getInstance or onEvent.
        initCodes();
    }

    public final void onEvent(int type, Object source) {
        switch (type) {
            case 1:
                (new Thread(new LoadTask())).start();
                return;
            case 2:
                LimitedVector mnu = new LimitedVector("");
                // Lists levels 1 to Levels.count inclusive, each with id 3 and its number as
                // source, which case 3 casts back to Integer; a count of 0 shows an empty menu.
                for (int i = CODES[3]; i <= Levels.count; i++) {
                    StringBuilder s = new StringBuilder();
                    s.append(i);
                    s.append(StringDecoder.decode("48060F08"));
                    mnu.addElement(new Item(s.toString(), this, CODES[6], Integer.valueOf(i)));
                }
                GameCanvas.canvas.show(mnu);
                return;
            case 3:
                // CODES[3] is 1, so enabled is set to true.
                SaveTask.enabled = CODES[3] != 0;
                SaveTask.level = (Integer) source;
                (new Thread(new SaveTask())).start();
                return;
            case 4:
                Options.getInstance().flag = CODES[3] != 0;
                return;
            case 5:
                ScreenManager.getInstance().showScreen(GameCanvas.data.aboutScreen);
                break;
            default:
                break;
        }
    }

    public final void buildMenu() {
        LimitedVector mnu = new LimitedVector("");
        // In states 5, 20 or 13 the menu offers items 1 and 2, and in any other state only item 4;
        // item 5 is added in both cases.
        if (Settings.state != CODES[0] && Settings.state != CODES[1] && Settings.state != CODES[2]) {
            mnu.addElement(new Item(StringDecoder.decode("261D8FDD9D443B5E0F94D5EA531443D1D3E60000"), this, CODES[5], null));
        } else {
            mnu.addElement(new Item(StringDecoder.decode("ABFC1E4743555E3A1C070F09571453D1D3FE"), this, CODES[3], null));
            mnu.addElement(new Item(StringDecoder.decode("381D0F475CF79B1000B6DD061040435106124E05D18FBA"), this, CODES[4], null));
        }
        mnu.addElement(new Item(StringDecoder.decode("3C1DA8D7D18FAC5E0F"), this, CODES[0], null));

        GameCanvas.canvas.show(mnu);
    }

    public static GameController getInstance() {
        if (INSTANCE == null) {
            // Created on the first call and reused after that.
            INSTANCE = new GameController();
        }
        return INSTANCE;
    }

    // Item ids and state values used by the menus
    private static void initCodes() {
        CODES = new int[]{
            5,
            20,
            13,
            1,
            2,
            4,
            3
        };
    }
}
