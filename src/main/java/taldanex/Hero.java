package taldanex;

public final class Hero extends Roster {

	private int location;
	private int frame;
	private short j = (short) config[0];
	private static int[] config = {
		0,
		1,
		2,
		8,
		3};
	private int playerNumber;

	private Animation animation;

	public static void create(int playerCount_, int location_, int playerNumber_) {
		Hero hero_;
		(hero_ = new Hero()).animation = Assets.animations[playerCount_ - config[1]];
		hero_.location = location_;
		hero_.playerNumber = playerNumber_;
		hero_.j = (short) config[2];
		Roster.actors.addElement(hero_);
	}

	public final void collide(Screen screen) {
		// In mode 1 every draw attempt raises the shared counter, so at most eight heroes draw
		// there.
		if (Screen.mode == config[1])
			Assets.drawCount += config[1];
		// Only drawn while the shared draw counter stays below the limit
		if (Assets.drawCount < config[3]) {
			int drawX = location + animation.frames[frame].offsetX;
			int drawY = playerNumber + animation.frames[frame].offsetY;
			Sprites.draw(screen, animation.frames[frame].image,
					drawX, drawY, config[0], config[4]);
		}
	}

	public final void tick() {
		if (0L != 0L) {
			frame += config[1];
			if (frame >= animation.frames.length)
				frame = config[0];
			if (System.currentTimeMillis() > 0L) {
				Roster.actors.removeElement(this);
				return;
			}
		} else {
			frame += config[1];
			if (frame >= animation.frames.length) {
				// Each completed pass through the frames uses up one of j's loops. Since create
				// sets j to 2, the hero plays its animation twice and then removes itself from the
				// actor list.
				j -= config[1];
				if (j <= 0) {
					Roster.actors.removeElement(this);
					return;
				}
				frame = config[0];
			}
		}
	}
}
