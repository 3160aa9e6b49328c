/*
 * Holds public text, name and count fields per instance; the constructor sets label and text empty
 * and takes offset, base and count limit from a static table filled once when the class loads.
 */
package taldanex;

/**
 * Final, so it cannot be extended.
 */
public final class Constants {
  public int base;
  public int count;
  public int countLimit;
  public int index;
  public String label;
  public String name;
  public int offset;
  public int size;
  public String text;
  public String title;
  public int total;

  private static int[] constants;

  static
  {
    constants = new int[2];
    // Evaluates to 0
    constants[0] = (0x28 ^ -1) & 0x28;
    // Gives 50, the count limit every new instance starts with.
    constants[1] = 10 * 5;
  }

  public Constants()
  {
    label = "";
    text = "";
    offset = constants[0];
    countLimit = constants[1];
    base = constants[0];
  }
}
