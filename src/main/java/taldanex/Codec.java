/*
 * Pairs an integer value with a table entry selected by code, remapping two codes first, and
 * renders the pair as text.
 */
package taldanex;

public final class Codec
{	

  public Entry holder;

  public int value;

  private static int[] table;

  public byte flag;

  // Codes 22 and 23 are remapped to 6 and 7 with the value scaled by 1000
  static {
    (table = new int[5])[0] = 22;
    table[1] = 6;
    table[2] = 1000;
    table[3] = 23;
    table[4] = 7;
  }

  public Codec() {
  }

  public Codec(int code, int value) {
    if (code == table[0]) {
      code = table[1];
      // Example: code 22 with value 5 yields code 6 and value 5000.
      value *= table[2];
    }
    if (code == table[3]) {
      code = table[4];
      value *= table[2];
    }
    this.value = value;
    // The remapped code must index the shared entries table.
    this.holder = Tables.get().entries[code];
  }

  public final String describe() {
    return TextUtil.combine(holder.name,
                    StringDecoder.decode("4B"),
                    String.valueOf(value));
  }
}
