package taldanex;

public final class Cursor
  implements Indexed
{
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
