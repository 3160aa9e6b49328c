package taldanex;

/**
 * Something the game keeps a single instance of and steps with the others.
 */
public class BaseEntity {
}
