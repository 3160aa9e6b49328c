/*
 * Mutable holder of three public ints with no behaviour.
 */
package taldanex;

//the value class - only data members
public final class IntTriple {

	public int first;
	public int second;
	public int third;
	
	public IntTriple(int v1, int v2) {
		this.third = v1;
		this.second = v2;
	}
	/**
	 * Fills the fields from the end: (a, b, c) gives third=a, second=b, first=c, and the
	 * two-argument form leaves first at 0.
	 */
	public IntTriple(int v1, int v2, int v3) {
		this.third = v1;
		this.second = v2;
		this.first = v3;
	}

}
