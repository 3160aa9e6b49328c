package taldanex;

public final class Cursor
  implements Indexed
{
  public short first;
  public int encodedSecond;
  public int position;
  public int size;
  public int end;
  public int mode;
  public int span;
  public int shift;
  // [0] the shift that scales the range down, [1] the shift kept, [4] the flag
  private static int[] table;

  static
  {
    table = new int[5];
    table[0] = 2;
    table[1] = 2;
    table[4] = 1;
  }

  public Cursor(short first, short second, int offset, int size, int end, int mode)
  {
    this.first = first;
    this.encodedSecond = LookupTables.encode(second);
    // The cursor starts at the end of the range rather than at offset.
    this.position = end;
    this.size = size;
    this.end = end;
    this.mode = mode;
    // Range length scaled down by the shift stored in table[0]
    this.span = end - offset >> table[0];
    this.shift = table[1];
  }

  public final boolean isFlagSet()
  {
    return this.table[4] != 0;
  }
}
