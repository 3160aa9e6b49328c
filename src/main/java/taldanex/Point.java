/*
 * Holds integer coordinates; the two-argument constructor leaves z at zero.
 */
package taldanex;

public final class Point
{
  public int x;
  public int y;
  public int z;
  
  public Point (final int x, final int y)
  {
    this.x = x;
    this.y = y;
  }
}
