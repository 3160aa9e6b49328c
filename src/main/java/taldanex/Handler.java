package taldanex;

/**
 * Single-method interface, so a lambda or method reference can implement it.
 */
public interface Handler {
	void handle(Event event);
}
