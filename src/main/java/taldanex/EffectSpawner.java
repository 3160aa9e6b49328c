package taldanex;

/**
 * Starts a particle effect in the effect list, which updates, prunes and paints it.
 */
public final class EffectSpawner {

	public static void spawn(int speed, int angle, int x, int y, int color) {
		// Argument order differs: speed and angle come first here but follow x and y in Particle.
		ElementList.addHead(new Particle(x, y, speed, angle, color));
	}
}
