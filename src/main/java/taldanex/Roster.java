package taldanex;

import java.util.Vector;

/**
 * The actors on stage. A hero adds itself when created and removes itself once its animation has
 * played out.
 */
public class Roster extends Creature {
	/**
	 * Shared by all rosters. Elements must be Tickable when ticked and Hero when drawn.
	 */
	public static Vector actors = new Vector();

	// From the last actor down, since a finished one removes itself
	public final void updateAll() {
		for (int i = actors.size() - 1; i >= 0; i--)
			((Tickable) actors.elementAt(i)).tick();
	}

	// Draws every actor on the screen being painted
	public final void updateAll(GraphicsHelper context) {
		// Counts up, so drawing must not remove actors.
		for (int i = 0; i < actors.size(); i++)
			((Hero) actors.elementAt(i)).draw(Screen.getInstance());
	}
}
