package taldanex;

/**
 * A range walked by index that carries a flag.
 */
public interface Indexed
{
  boolean isFlagSet();
}
