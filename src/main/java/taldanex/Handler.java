package taldanex;

import main.GameMidlet;

/**
 * Handles the items its DispatchQueue hands over: each fires its listener. A class, not an
 * interface, because the queue reads its running and ready flags.
 */
public class Handler {
	// The queue thread runs while running is set and hands items over only while ready is set
	public boolean running;
	public boolean ready;

	// The event a handler handles is the queued item
	void handle(Item event) {
		event.listener.onEvent(event.type, event.source);
	}

	static void process(Handler handler, Item item) {
		handler.handle(item);
	}

	// The MIDlet's handler ends the game once PollThread finds the tick limit reached
	public final void handleLimit() {
		PollThread.running = false;
		GameMidlet.instance.exit();
	}
}
