package taldanex;

/**
 * A unit of the level: its identity and the state it has reached.
 */
public final class Unit {
	public final Identity identity = new Identity();
	public int state;
}
