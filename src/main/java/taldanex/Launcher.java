/*
 * Provides one lazily created launcher screen. It turns the current LookupTables.index into a
 * platform request and passes menu selections to whichever of its two sub-screens is active. A
 * static table sets the starting sub-screen, the index values to compare and the page count.
 */
package taldanex;

import main.GameMidlet;

public final class Launcher extends BaseScreen implements ScreenActions {

	// [0] first screen on, [2] and [4] the link indices, [8] pages after a link
	private static int[] STATES;
	private static Launcher instance;
	public int pages;
	public BaseScreen firstScreen = new BaseScreen();
	public BaseScreen secondScreen = new BaseScreen();

	static {
		STATES = new int[9];
		STATES[0] = 1;
		STATES[2] = 1;
		STATES[4] = 2;
		STATES[8] = 2;
	}

	public Launcher() {
		// With STATES[0] set to 1, the first sub-screen starts active.
		firstScreen.active = STATES[0] != 0;
	}

	// Shows the launcher screen.
	public static void launch() {
		ScreenManager.getInstance().showScreen(getInstance());
	}

	// Opens the platform link that belongs to the current index.
	public final void openLinks() {
		// pages becomes 2 before any request is made, even when the index matches none of 0, 1 or
		// 2.
		pages = STATES[8];
		try {
			// The checks are separate ifs, but the values 0, 1 and 2 differ, so at most one
			// request runs.
			if (LookupTables.index == 0) {
				GameMidlet.instance.platformRequest(StringDecoder.decode("00011A170A1B1E5E0F1A0D155F5A565F06190709551A525F055A"));
			}
			if (LookupTables.index == STATES[2]) {
				GameMidlet.instance.platformRequest(StringDecoder.decode("00011A170A1B1E541A1409085E56505C045B0709545B5F510F1440045F591E"));
			}
			if (LookupTables.index == STATES[4]) {
				GameMidlet.instance.platformRequest(StringDecoder.decode("00011A170A1B1E47070702031E405451051A0C0E1E575E5D47120F0A55471C4009120B4A001A59440519"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public final void onSelect(int selectedItem) {
		// If both sub-screens are active, the first one wins, and the superclass handler runs in
		// every case.
		if (firstScreen.active) {
			firstScreen.showPage(selectedItem);
		} else if (secondScreen.active) {
			secondScreen.showPage(selectedItem);
		}
		super.onSelect(selectedItem);
	}

	public static Launcher getInstance() {
		// The first call, including one made through launch, creates the instance, and later calls
		// return that same object.
		if (instance == null) {
			instance = new Launcher();
		}
		return instance;
	}
}
