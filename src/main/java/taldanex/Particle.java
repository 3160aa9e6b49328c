package taldanex;

/**
 * One dot of a burst: it moves speed units a step along its angle (degrees, 0 to the right,
 * counter-clockwise) and is finished once its age past its delay exceeds its template's period.
 * A burst particle is its own template.
 */
public final class Particle extends Effect {
	public int x;
	public int y;
	public int age;
	public int delay;
	public int period;
	public Particle template;
	private int stepX;
	private int stepY;
	private int color;
	// [0] steps a burst particle lives, [1] size of the dot
	private static int[] params;

	static {
		(params = new int[2])[0] = 20;
		params[1] = 2;
	}

	public Particle(int x, int y, int speed, int angle, int color) {
		this.x = x;
		this.y = y;
		this.color = color;
		double radians = Math.toRadians(angle);
		// Rounded to whole units, so speed 3 at 45 degrees steps 2 right and 2 up.
		stepX = (int) Math.floor(Math.cos(radians) * speed + 0.5);
		// Screen y grows downwards
		stepY = -(int) Math.floor(Math.sin(radians) * speed + 0.5);
		period = params[0];
		// Points at itself, so a burst particle lives by its own period of 20 steps.
		template = this;
	}

	public final void update() {
		x += stepX;
		y += stepY;
		age++;
		// Done once age minus delay passes the period; with delay 0 and period 20 that is step 21.
		finished = age - delay > template.period;
	}

	public final void paint(GraphicsHelper g) {
		// Draws a 2 by 2 square with its top left at x, y.
		g.fillRectWithColor(x, y, params[1], params[1], color);
	}
}
