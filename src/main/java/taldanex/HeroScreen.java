package taldanex;

import main.GameCanvas;

public final class HeroScreen extends BaseScreen implements ScreenListener {

    // The two flags this screen follows and the values read from them; session, shownScreen
    // and receiver are the session, the shown screen and this screen unless linked elsewhere
    public int[] flags = new int[2];
    public int cachedValue;
    public int savedValue;
    public Session session = Session.getInstance();
    public Screen shownScreen = GameCanvas.screen;
    public BaseScreen receiver = this;
    public Sprite sprite;
    public Overlay overlay;
    // The panel's box, the enemy names listed on it and the hero panels drawn over it
    public int left;
    public int top;
    public int height;
    public String[] enemies = new String[0];
    public BaseScreen[] heroes = new BaseScreen[0];
    private static int[] stats;

    static {
        // [1] framed panel, [3] the first row, [4] row height, [6] halves the width and centres
        // the names, [12] panel colour, [13] first row below the panel's top
        stats = new int[14];
        stats[1] = 1;
        stats[3] = 0;
        stats[4] = 14;
        stats[6] = 2;
        stats[12] = 0x000066;
        stats[13] = 4;
    }

    // Copies the first flag onto the shared state, then recomputes the cached values from both flags.
    public final void updateState() {
        session.leftHeld = flags[0] != 0;
        GameCanvas.canvas.rightHeld = flags[0] != 0;
        GameCanvas.clearKeys();
        super.updateState();
        // Cached and saved values are read from the same flags, so both reflect the flags as they
        // stand after the base update.
        cachedValue = sprite.getValue(flags[0], flags[1]);
        savedValue = sprite.getValue(flags[0], flags[1]);
        refresh();
        shownScreen.pending = flags[0] != 0;
        // Overlay is optional; without it the receiver's current value is not copied.
        if (overlay != null) {
            overlay.linkedValue = receiver.currentValue;
        }
    }

	public final void updateAll()
	{
		Hero.getHeroes().updateAll();
		for(int i = stats[3]; i < heroes.length; i++)
			heroes[i].refresh();
	}

	public final void updateAll(GraphicsHelper context)
	{		
		Hero.getHeroes().updateAll(context);
		Panel.draw(context,  left,  top,  width,  height,  stats[12],  stats[1] != 0);
		// Enemy rows start at top + stats[13] and step stats[4] per index, so the row for index i
		// sits i * stats[4] below the first.
		for(int i = stats[3]; i < enemies.length; i++)
			BitmapFont.defaultFont.drawString(context,  enemies[i], GameCanvas.screenWidth / stats[6], top + stats[13] + i * stats[4],  stats[6]);
		for(int i = stats[3]; i < heroes.length; i++)
			heroes[i].updateAll(context);
		// The base screen draws last, on top of layout, enemies and heroes.
		super.updateAll(context);
	}
}
