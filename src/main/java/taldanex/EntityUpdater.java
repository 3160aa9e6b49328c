package taldanex;

import java.util.Vector;

import main.GameCanvas;

public final class EntityUpdater {

	public int state;
	public int mode;
	public int variant;
	public int position;
	public int limit;
	public int origin;
	public int cursor;
	public int start;
	public int count;
	public int size;
	public boolean active;
	public boolean finished;
	public Vector list;
	public int[][] table;
	/**
	 * [1] first particle and reset age, [2] periods a particle lives, [4] the step, also on and
	 * the plain multiplier, [6] every how many particles the wide one comes and the spread
	 * divisor, [13] the spread row, [23] the growth cap, [24] the wide multiplier and the mode
	 * that spawns nothing.
	 */
	private static int[] params;

	static {
		params = new int[25];
		params[1] = 0;
		params[2] = 2;
		params[4] = 1;
		params[6] = 4;
		params[13] = 0;
		params[23] = 8;
		params[24] = 3;
	}

	/** Advances the effect and its particles by one step, depending on the current state. */
	public final void updateState()	{
		this.position += this.params [4];
		
		switch (this.state) {
		case 3:
			// Particles before index params[1] are skipped; each remaining one ages by params[4]
			// per step, the same amount the effect position advances.
			for (int i = this.params [1]; i < this.list.size (); ++i) {
				Particle current = (Particle) this.list.elementAt (i);
				current.age += this.params [4];
				current.x = current.x;
				current.y = current.y;
				// A particle is recycled once its age past its delay exceeds its template period
				// times params[2], less one step.
				if (current.age - current.delay >
				(current.template.period * this.params [2]) -
				this.params [4]) {
					current.age = this.params [1];
					
					if (this.mode == 0)	{
						current.delay = LookupTables.spread (this.params [13]);
						int multiplier = this.params [4];
						// Every params[6]-th particle takes params[24] as its horizontal
						// multiplier instead of params[4].
						if (i % this.params [6] == 0)
							multiplier = this.params [24];
						current.x = this.origin + LookupTables.spread (this.table
						[this.params [13]] [this.params [1]])
						/ this.params [6] * multiplier;
						current.y = this.cursor - LookupTables.spread (this.table
						[this.params [13]] [this.params [4]])
						/ this.params [6];
					}
				}
			}
			
			if (this.position >= this.limit)
				this.finished = this.params [4] != 0;
			break;
		case 1:
		case 2:
		case 0: {
				this.origin = GameCanvas.offsetA;
				this.cursor = this.start;
				
				if (this.position > this.limit)
					this.finished = this.params [4] != 0;
				
				this.count += this.params [4];
				
				if (this.count > this.params [23])
					this.count = this.params [23];
				
				// The start value grows by count, which is capped at params[23], and is clamped to
				// size; only the first time size is reached may a new effect be spawned.
				if (this.start + this.count < this.size)
					this.start += this.count;
				else {
					this.start = this.size;
					
					if (! this.active) {
						this.active = this.params [4] != 0;
						if (this.mode != this.params [24])	{
							EffectSpawner.spawn (this.mode, this.params [1],
							this.origin, this.cursor, this.variant);
						}
					}
				}
			}
			break;
			default: break;
		}
	}

}
