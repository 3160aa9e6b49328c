/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package taldanex;

public final class Extras {
}
