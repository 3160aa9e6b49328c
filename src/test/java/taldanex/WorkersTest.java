package taldanex;

import static org.junit.Assert.*;

import java.util.Vector;

import main.GameCanvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Background workers; the tick-limit test ends the MIDlet, so it runs last. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorkersTest {
	@BeforeClass public static void start() throws Exception {
		GameStart.start();
	}

	/**
	 * Waits up to two seconds, so a worker that ignores its stop flag fails the test instead of
	 * hanging it.
	 */
	static void stops(Thread t) throws Exception {
		t.join(2000);
		assertFalse(t.isAlive());
	}

	@Test public void queueHandsItemsOldestFirstWhileReady() throws Exception {
		final Vector got = new Vector();
		GameListener log = new GameListener() {
			public void onEvent(int type, Object source) {
				got.addElement(source);
			}
		};
		Handler h = new Handler();
		h.running = true;
		DispatchQueue q = new DispatchQueue(h);
		Thread t = new Thread(q);
		t.start();
		for (int i = 0; i < 3; i++)
			q.enqueue(new Item("", log, 0, new Integer(i)));
		// Nothing is handed out while the handler is not ready, even with items waiting.
		Thread.sleep(40);
		assertTrue(got.isEmpty());
		h.ready = true;
		for (int i = 0; i < 100 && got.size() < 3; i++)
			Thread.sleep(10);
		// Items are handed out in the order they were enqueued.
		assertEquals("[0, 1, 2]", got.toString());
		h.running = false;
		stops(t);
	}

	@Test public void workerPollsAndHandsOnTheStoredValue() throws Exception {
		Globals.currentId = 1;
		Worker.poll();
		// A poll with no change since the last poll returns false.
		assertFalse(Worker.poll());
		Globals.currentValue = 6;
		assertTrue(Worker.poll());
		// The worker is expected to hand on 6, the value the last poll saw, not the 7 now stored.
		Globals.currentValue++;
		Controller.getInstance().selected = -1;
		Worker.running = true;
		Thread w = new Worker();
		w.start();
		for (int i = 0; i < 100 && Controller.getInstance().selected != 6; i++)
			Thread.sleep(10);
		assertEquals(6, Controller.getInstance().selected);
		Worker.running = false;
		stops(w);
	}

	@Test public void loopThreadRunsForAnEmptyNameOnly() throws Exception {
		// The flag codes are read from the class by reflection.
		int[] flags = (int[]) FormsTest.get(GameLoopThread.class, "flags");
		assertFalse(GameLoopThread.checkFlag("x"));
		PlayerInfo.getInstance().name = "";
		MenuScreen.getInstance().open = true;
		GameLoopThread.running = true;
		Thread t = new GameLoopThread();
		t.start();
		// Waits up to about three seconds for the mode to change.
		for (int i = 0; i < 300 && ScreenManager.mode != flags[2]; i++)
			Thread.sleep(10);
		assertEquals(flags[2], ScreenManager.mode);
		GameLoopThread.running = false;
		// The interrupt ends any sleep, so the loop sees the cleared flag at once.
		t.interrupt();
		stops(t);
	}

	@Test public void timerRestartsExpiredEntriesUnlessActive() throws Exception {
		int[] config = (int[]) FormsTest.get(TimerThread.class, "config");
		TimerEntry e = TimerRegistry.entries[TimerThread.index] = new TimerEntry();
		e.slot = new Slot();
		e.duration = config[3];
		// Started two durations ago, so the entry is already expired.
		long old = e.startTime = System.currentTimeMillis() - 2 * config[3];
		Session.getInstance().active = true;
		TimerThread.running = true;
		Thread t = new TimerThread();
		t.start();
		Thread.sleep(30);
		// While the session is active, an expired entry is not restarted.
		assertEquals(old, e.startTime);
		Session.getInstance().active = false;
		for (int i = 0; i < 100 && e.startTime == old; i++)
			Thread.sleep(10);
		assertTrue(e.startTime > old);
		assertEquals(0, TimerRegistry.getHandler().value);
		// One more than config[3] makes the restart set the handler value to config[4].
		e.duration = config[3] + 1;
		e.startTime = old;
		for (int i = 0; i < 100 && TimerRegistry.getHandler().value == 0; i++)
			Thread.sleep(10);
		assertEquals(config[4], TimerRegistry.getHandler().value);
		TimerThread.running = false;
		stops(t);
	}

	@Test public void segmentsPlayInTurn() throws Exception {
		Settings.playlist = "/a.mid" + StringDecoder.decode("53") + "/b.mid";
		Settings.interval = 100;
		SegmentPlayer.running = true;
		Thread p = new SegmentPlayer();
		p.start();
		// The third step shows the list starts again from the top. Each step waits up to about
		// five seconds.
		String[] order = {"/a.mid", "/b.mid", "/a.mid"};
		for (int k = 0; k < order.length; k++) {
			for (int i = 0; i < 2500 && !order[k].equals(SoundManager.getInstance().current); i++)
				Thread.sleep(2);
			assertEquals(order[k], SoundManager.getInstance().current);
		}
		SegmentPlayer.running = false;
		stops(p);
	}

	@Test public void startupActsUntilTheLimit() throws Exception {
		// The digit pattern is hidden and finds no number: -1 is read
		AutoConfig.value = "hp" + StringDecoder.decode("53") + "-1";
		GameState.statusText = "";
		StartupThread.running = true;
		Thread t = new StartupThread();
		t.start();
		Thread.sleep(100);
		assertTrue(t.isAlive());
		// Setting the status text lets the thread act, clear running and end.
		GameState.statusText = "HP";
		stops(t);
		assertFalse(StartupThread.running);
		assertEquals(StringDecoder.decode("301A000010"), MessageBox.active.text);
	}

	@Test public void zTickLimitEndsTheGame() throws Exception {
		// Precondition: the frame count starts below the limit, or the loop would already have
		// stopped.
		assertTrue(GameCanvas.frameCount < GameLimits.maxTicks);
		PollThread.running = true;
		Thread t = new PollThread();
		t.start();
		Thread.sleep(30);
		assertTrue(GameLoopCanvas.running);
		// Reaching the limit exactly is enough to end the game loop.
		GameCanvas.frameCount = GameLimits.maxTicks;
		for (int i = 0; i < 100 && GameLoopCanvas.running; i++)
			Thread.sleep(10);
		assertFalse(GameLoopCanvas.running);
		PollThread.running = false;
		stops(t);
	}
}
