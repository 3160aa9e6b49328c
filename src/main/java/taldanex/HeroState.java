package taldanex;

import main.GameCanvas;

/**
 * Resets and flag updates for the hero, all through static methods that act on shared GameCanvas
 * state.
 */
public final class HeroState 
{
	private static int[] codes;
	// [0] is stored when the flag is on, [1] when it is off: each update turns the flag over
	private static int[] buttonStates;
		
	static 
	{
		codes = new int[3];
		
		codes[0] = -999;
		codes[1] = 1;
		codes[2] = 0;
		
		buttonStates = new int[2];
		buttonStates[0] = 0;
		buttonStates[1] = 1;
	}
	
	public int mode;
	public int limit;
	public int x;
	public int y;
	public int width;
	public int height;
	public boolean enabled;
	public HeroTarget target;
	public boolean flagB;
	public boolean flagC;
	public int offset;
	public int score;
	public int count;
	// The flag HeroSetup.setupSecond turns over and saves
	public boolean flag;
	
	public HeroState()
	{
		// Both limit and offset start at codes[0], -999, so a new state has neither set until
		// assigned.
		limit = codes[0];
		offset = codes[0];
		// Booleans come from codes: enabled starts true, flagB and flagC false.
		enabled = (0 != codes[1]);
		flagC = (0 != codes[2]);
		flagB = (0 != codes[2]);
	}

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

    // The changed setting shows once the menu is built again.
    private static void finish() {
        GameController.getInstance().buildMenu();
    }
}
