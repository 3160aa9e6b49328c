package taldanex;

public interface HandlerListener {
	/**
	 * Same shape as GameListener.onEvent but a separate type; one cannot stand for the other.
	 */
	void handleEvent(int code, Object payload);
}
