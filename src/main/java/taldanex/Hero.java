package taldanex;

import main.GameCanvas;

// Roster extends Creature, so the hero is a creature on the roster
public final class Hero extends Roster implements Tickable {

	private int x;
	private int frame;
	private short loopsLeft = (short) config[0];
	private static int[] config = {
		0,
		1,
		2,
		8,
		3};
	private int y;

	// Frames with their own offsets and images, which taldanex.Animation does not hold
	private HeroAnimation animation;

	int stateTime;
	Sprite layer;
	Sprite sprite;
	// [2] and [14] are the game actions LEFT and RIGHT that lower and raise stateTime, [4] is its
	// step and top, [8] of 0 is the flag value off
	private static int[] stateIndex;
	private static Roster heroes;

	static {
		stateIndex = new int[15];
		stateIndex[2] = 2;
		stateIndex[4] = 5;
		stateIndex[8] = 0;
		stateIndex[14] = 5;
	}

	// The roster the hero screen ticks and draws
	public static Roster getHeroes() {
		if (heroes == null)
			heroes = new Roster();
		return heroes;
	}

	public static void create(int animationNumber, int x, int y) {
		Hero hero;
		(hero = new Hero()).animation = Assets.animations[animationNumber - config[1]];
		hero.x = x;
		hero.y = y;
		hero.loopsLeft = (short) config[2];
		Roster.actors.addElement(hero);
	}

	public final void draw(Screen screen) {
		// In mode 1 every draw attempt raises the shared counter, so at most eight heroes draw
		// there.
		if (Screen.mode == config[1])
			Assets.drawCount += config[1];
		// Only drawn while the shared draw counter stays below the limit
		if (Assets.drawCount < config[3]) {
			int drawX = x + animation.frames[frame].offsetX;
			int drawY = y + animation.frames[frame].offsetY;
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
				// Each completed pass through the frames uses up one loop. Since create sets
				// loopsLeft to 2, the hero plays its animation twice and then removes itself from
				// the actor list.
				loopsLeft -= config[1];
				if (loopsLeft <= 0) {
					Roster.actors.removeElement(this);
					return;
				}
				frame = config[0];
			}
		}
	}

	/**
	 * Each tick moves stateTime between 0 and stateIndex[4] while either state flag is set, then
	 * syncs layer and sprite flags and the current image to where it lands.
	 */
	public final void update() {
		if (GameCanvas.keyPressed[stateIndex[2]]) {
			stateTime -= stateIndex[4];
			if (stateTime < 0) {
				// Dropping below zero jumps straight to the top, so with stateIndex[4] of 5 a
				// value of 3 goes to -2, then back to 5.
				stateTime = stateIndex[4];
			}
		} else if (GameCanvas.keyPressed[stateIndex[14]]) {
			stateTime += stateIndex[4];
			if (stateTime > stateIndex[4]) {
				stateTime = stateIndex[4];
			}
		}
		if (GameCanvas.keyPressed[stateIndex[2]]
				|| GameCanvas.keyPressed[stateIndex[14]]) {
			GameCanvas.refresh();
			if (stateTime == stateIndex[4]) {
				layer.flag = stateIndex[8] != 0;
				sprite.flag = stateIndex[4] != 0;
				if (!GameCanvas.paused) {
					super.currentImage = sprite.image;
				}
			} else if (stateTime == 0) {
				layer.flag = stateIndex[4] != 0;
				sprite.flag = stateIndex[8] != 0;
				if (!GameCanvas.paused) {
					super.currentImage = layer.image;
				}
			} else {
				// Between the two ends neither layer nor sprite gets the stateIndex[4] flag value.
				layer.flag = stateIndex[8] != 0;
				sprite.flag = stateIndex[8] != 0;
			}
		}
		if (GameCanvas.hasPointer) {
			// each object is tested against its own bounds
			if (GameCanvas.isPointerInRect(layer.x, layer.y, layer.width, layer.height)) {
				// A hit on layer takes precedence over sprite, since sprite is only tested when
				// layer misses.
				stateTime = stateIndex[8];
			} else if (GameCanvas.isPointerInRect(sprite.x, sprite.y, sprite.width, sprite.height)) {
				stateTime = stateIndex[4];
			}
		}
		super.update();
		GameCanvas.refresh();
	}
}
