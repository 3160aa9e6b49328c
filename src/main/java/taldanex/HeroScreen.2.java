package taldanex;

import main.GameCanvas;

public final class HeroScreen extends BaseScreen implements ScreenListener
{	
	public final void updateAll()
	{
		Hero.getHeroes().updateAll();
		for(int i = stats[3]; i < heroes.length; i++)
			heroes[i].refresh();
	}

	public final void updateAll(Context context)
	{		
		Hero.getHeroes().updateAll(context);
		View.layout(context,  left,  top,  width,  height,  stats[12],  stats[1] != 0);
		// Enemy rows start at top + stats[13] and step stats[4] per index, so the row for index i
		// sits i * stats[4] below the first.
		for(int i = stats[3]; i < enemies.length; i++)
			Sprites.sprite.draw(context,  enemies[i], GameCanvas.scale / stats[6], top + stats[13] + i * stats[4],  stats[6]);
		for(int i = stats[3]; i < heroes.length; i++)
			heroes[i].updateAll(context);
		// The base screen draws last, on top of layout, enemies and heroes.
		super.updateAll(context);
	}
}
