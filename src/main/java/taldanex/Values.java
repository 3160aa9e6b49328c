/*
 * Plain holder grouping three integers so they travel together.
 */
package taldanex;

public final class Values {
    public int firstValue;
    public int secondValue;
    public int thirdValue;
}
