package taldanex;

/**
 * Holds three public arrays that start null until some caller assigns them.
 */
public final class Tables {

	public short[] primaryShorts;

	public short[] secondaryShorts;

	public byte[] byteData;
}
