/*
 * Tracks one timed entry that lives either in World.countdowns or in Hud.labels. The constructor,
 * setTime or init fills in the time and starts the clock, and tick, called again and again, counts
 * down one step per elapsed second. Once minutes go negative, tick removes the entry from its
 * list. paint draws either a progress bar or the label with its remaining time. Static helpers
 * scan each list for the first entry with a given code.
 */
package taldanex;

import main.GameCanvas;

/**
 * One countdown entry: an entry of World.countdowns counts down, while a labelled entry shown
 * through Hud.labels draws its remaining minutes or seconds.
 */
public final class Monster {

	private static int CONST[] = { 0x00000000, 0x00000064, 0x0000003C, 0x0000000E, 0x00000001, 0xFFFFFFFF, 0x00000002, 0x00000028, 0x00000050, 0x00808080, 0x00FFFFFF };
	public int minutes;
	public int seconds = CONST[0];
	private int totalTime;
	/**
	 * Drops by one each counted second and is divided by totalTime to get percent, so a totalTime
	 * of zero leaves percent unchanged.
	 */
	private int remaining;
	public short code;
	private String label;
	private int percent;
	/**
	 * Chooses which list tick removes the entry from: Hud.labels when true, World.countdowns when
	 * false.
	 */
	private boolean inLabelList;
	public Monster() {
		percent = CONST[1];
	}

	public Monster(short code, int time) {
		percent = CONST[1];
		this.code = code;
		minutes = time/CONST[2];
		seconds = time%CONST[2];
		totalTime = time;
		remaining = time;
		lastTime = startTime = System.currentTimeMillis();
		// Only entries whose code equals CONST[3] draw a bar in paint; every other code draws
		// text.
		drawsBar = (!(code == CONST[3]) ? CONST[0] : CONST[4]) != 0;
	}
	
	/**
	 * Marks the start of the current one-second step, not of the whole countdown.
	 */
	private long startTime;
	private long lastTime;
	private boolean drawsBar;
	/**
	 * Blanks the time text and stops tick from removing a labelled entry.
	 */
	private boolean hidden;

	public final void setTime(int time) {
		minutes = time/CONST[2];
		seconds = time%CONST[2];
		totalTime = time;
		remaining = time;
		// Moves the entry to the World.countdowns rule, so tick drops it from that list when its time
		// runs out.
		inLabelList = CONST[0] != 0;
		lastTime = startTime = System.currentTimeMillis();
	}
	
	/**
	 * Linear scan where the first matching code wins; duplicates are not told apart.
	 */
	public static boolean hasMonsterCode(int code) { 
		for (int i = CONST[0]; i < World.countdowns.size(); i++) {
			Monster entry = (Monster) World.countdowns.elementAt(i);
			if (entry.code == code)
				return CONST[4] != 0;
		}
		return CONST[0] != 0;
	}
	
	/**
	 * Unlike setTime, this puts the entry under the Hud.labels rule and stores the label that
	 * paint draws.
	 */
	public final void init(byte code, String label, int time) {
		// a time of -1 never runs out and shows no time
		if (time == CONST[5]) {
			hidden = CONST[4] != 0;
		} else {
			hidden = CONST[0] != 0;
		}
		inLabelList = CONST[4] != 0;
		minutes = time/CONST[2];
		seconds = time%CONST[2];
		this.code = code;
		totalTime = time;
		remaining = time;
		this.label = label;
		lastTime = startTime = System.currentTimeMillis();
		drawsBar = (!(code == CONST[3]) ? CONST[0] : CONST[4]) != 0;
	}
	
	public static boolean hasLabel(int code) {
		for (int i = CONST[0]; i < Hud.labels.size(); i++) {
			Monster entry = (Monster) Hud.labels.elementAt(i);
			if (entry.code == code)
				return CONST[4] != 0;
		}
		return CONST[0] != 0;
	}
	
	public final void paint(GraphicsHelper g, int x, int y) {
		if (drawsBar) {
			if (World.getCurrent() != null) {
				int barX = GameCanvas.screenWidth/CONST[6]-CONST[7];
				int barY = GameCanvas.screenHeight-CONST[8];
				g.setColor(CONST[9]);
				// The full bar width is drawn in the background colour, then percent/CONST[1] of
				// it in the foreground colour.
				g.fillRect(barX, barY, CONST[8], CONST[6]);
				g.setColor(CONST[10]);
				if (percent > 0) {
					g.fillRect(barX, barY, CONST[8]*percent/CONST[1], CONST[6]);
					return;
				}
			}
		} else {
			String s = new StringBuffer(String.valueOf(minutes)).append(StringDecoder.decode("4F")).toString();
			// Shows minutes, falls back to seconds at zero minutes, and shows nothing once minutes
			// are negative.
			if (minutes <= 0) {
				s = new StringBuffer(String.valueOf(seconds)).append(StringDecoder.decode("1B")).toString();
			}
			if (minutes < 0) {
				s = "";
			}
			if (hidden) {
				s = "";
			}
			BitmapFont.textFont.drawString(g, new StringBuffer(String.valueOf(label)).append(" ").append(s).toString(), x, y, CONST[0]);
		}
	}

	/**
	 * Returns the first match or null, so callers must check for null.
	 */
	public static Monster findMonster(int code) {
		for (int i = CONST[0]; i < World.countdowns.size(); i++) {
			Monster entry;
			if ((entry = (Monster) World.countdowns.elementAt(i)).code != code) {
				continue;
			}
			return entry;
		}

		return null;
	}

	public static Monster findLabel(int code) {
		for (int i = CONST[0]; i < Hud.labels.size(); i++) {
			Monster entry;
			if ((entry = (Monster) Hud.labels.elementAt(i)).code != code) {
				continue;
			}
			return entry;
		}

		return null;
	}

	public final void tick() {
		lastTime = System.currentTimeMillis();
		// count down once per second
		if (lastTime - startTime >= 1000L) {
			startTime = System.currentTimeMillis();
			seconds -= CONST[4];
			remaining -= CONST[4];
			if (seconds <= 0) {
				seconds = CONST[2];
				minutes -= CONST[4];
			}
			if (totalTime > 0)
				percent = remaining*CONST[1]/totalTime;
		}
		if (minutes < 0 && !inLabelList) {
			World.countdowns.removeElement(this);
		}
		if (minutes < 0 && inLabelList && !hidden) {
			Hud.labels.removeElement(this);
		}
	}
}
