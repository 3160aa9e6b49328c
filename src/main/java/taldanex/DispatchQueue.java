/*
 * Polls on its own thread: while the handler is running and ready, it drains queued items oldest
 * first into Handler.process, then sleeps briefly; enqueue appends items from any caller.
 */
package taldanex;

import java.util.Vector;

final class DispatchQueue implements Runnable
{
	private final Vector queue;
	private Handler handler;
	/**
	 * 82 & ~82 evaluates to 0, so head[0] always addresses the front element.
	 */
	private static int[] head = {82 & ~82};
	
	public DispatchQueue(Handler handler)
	{
		this.handler = handler;
		queue = new Vector();
	}

	static Vector queueOf(DispatchQueue dispatchQueue) {
		return dispatchQueue.queue;
	}

	public final void enqueue(Item item) {
		queue.addElement(item);
	}
	
	public final void run()
	{
		while(handler.running)
		{
			try
			{
				if(handler.ready)
				{
					while(queue.size() > 0)
					{
						//take the oldest item first - first in, first out
						Item job = (Item)queue.elementAt(head[0]);
						queue.removeElementAt(head[0]);
						Handler.process(handler, job);
					}
				}	
				try
				{
					// Pausing 10 ms per pass keeps the loop from spinning while idle or not ready.
					Thread.sleep(10);
				}
				catch(Exception e){}
			}
			catch(Exception exception) {
				// Failures are printed and polling continues while handler.running holds.
				exception.printStackTrace();
			}
		}
	}
}
