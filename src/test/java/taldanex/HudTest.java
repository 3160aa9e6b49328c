package taldanex;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Image;

import main.GameCanvas;

import org.junit.BeforeClass;
import org.junit.Test;

/** Countdowns, HUD, message panel, effects, partner check and scrolling text. */
public class HudTest {

	@BeforeClass public static void start() throws Exception {
		GameStart.start();
	}

	/**
	 * True as soon as any pixel in the w x h rectangle at x, y has the colour.
	 */
	private static boolean has(int color, int x, int y, int w, int h) {
		for (int i = x; i < x + w; i++)
			for (int j = y; j < y + h; j++)
				if (GameStart.pixel(i, j) == color)
					return true;
		return false;
	}

	@Test public void countdownsTickOnceASecondDropExpiredAndDrawTheBar() throws Exception {
		World.countdowns.removeAllElements();
		Hud.labels.removeAllElements();
		// 135 seconds split into 2 minutes and 15 seconds.
		Monster bar = new Monster((short) 14, 2);
		Monster clock = new Monster((short) 3, 135);
		assertEquals(2, clock.minutes);
		assertEquals(15, clock.seconds);
		World.countdowns.addElement(bar);
		World.countdowns.addElement(clock);
		World.countdowns.addElement(new Monster((short) 4, 0));
		Monster label = new Monster();
		label.init((byte) 5, "a", 0);
		Monster hidden = new Monster();
		hidden.init((byte) 6, "b", -1);
		Hud.labels.addElement(label);
		Hud.labels.addElement(hidden);
		World.getInstance().update();
		// An update within the same second doesn't tick.
		assertEquals(15, clock.seconds);
		Thread.sleep(1000);
		// After a full second the clock ticks once, the zero-length countdown is dropped, and the
		// bar's code is still found.
		World.getInstance().update();
		assertEquals(14, clock.seconds);
		assertNull(Monster.findMonster(4));
		assertTrue(Monster.hasMonsterCode(14));
		assertFalse(Monster.hasLabel(5));
		assertSame(hidden, Monster.findLabel(6));

		// Half the time left: the left half of the 80 x 2 bar is white, the rest grey
		bar.paint(GameStart.blank(), 0, 0);
		// The bar is 80 wide, centred, 80 above the bottom edge. With 1 of 2 seconds gone, pixel
		// 39 is the last white one, 40 the first grey one, and 80 lies past the bar.
		int x = GameCanvas.screenWidth / 2 - 40, y = GameCanvas.screenHeight - 80;
		assertEquals(0xFFFFFF, GameStart.pixel(x + 39, y + 1));
		assertEquals(0x808080, GameStart.pixel(x + 40, y));
		assertEquals(0, GameStart.pixel(x + 80, y));
		World.countdowns.removeAllElements();
		Hud.labels.removeAllElements();
	}

	@Test public void menuReplacesMovesAppendsAndCapsAt20() {
		Menu.items.removeAllElements();
		Menu[] m = new Menu[22];
		for (int i = 0; i < m.length; i++) {
			m[i] = new Menu();
			m[i].id = i;
		}
		// m0 and m1 are appended, then m2 is put at 0: [m2, m0, m1]. The entry with id 0 then
		// replaces m0 in place, at index 1.
		Menu.insertOrRemove(m[0], -1, false);
		Menu.insertOrRemove(m[1], -1, false);
		Menu.insertOrRemove(m[2], 0, false);
		Menu same = new Menu();
		Menu.insertOrRemove(same, -1, false);
		assertSame(same, Menu.items.elementAt(1));
		// The true flag moves m1 to the front.
		Menu.insertOrRemove(m[1], -1, true);
		assertSame(m[1], Menu.items.elementAt(0));
		m[2].total = m[2].progress = 3;
		// Finished m2 is removed while the list fills. 3 entries plus 18 makes 21, and dropping m2
		// leaves exactly 20.
		for (int i = 3; i < 21; i++)
			Menu.insertOrRemove(m[i], -1, false);
		assertFalse(Menu.items.contains(m[2]));
		assertEquals(20, Menu.items.size());
		// At the cap an append is refused, but an insert at 0 pushes out the last entry, m20.
		Menu.insertOrRemove(m[21], -1, false);
		assertFalse(Menu.items.contains(m[21]));
		Menu.insertOrRemove(m[21], 0, false);
		assertSame(m[21], Menu.items.elementAt(0));
		assertFalse(Menu.items.contains(m[20]));
		assertEquals(20, Menu.items.size());
		// A finished entry just before the one with the new entry's id: that one is still replaced
		Menu.items.removeAllElements();
		Menu.insertOrRemove(m[3], -1, false);
		Menu.insertOrRemove(m[4], -1, false);
		m[3].total = m[3].progress = 1;
		same.id = 4;
		Menu.insertOrRemove(same, -1, false);
		assertEquals(1, Menu.items.size());
		assertSame(same, Menu.items.elementAt(0));

		// The caption takes the style's font: 2 highlighted, 0 plain
		Menu menu = new Menu();
		menu.caption = "MMMM";
		menu.state = 2;
		menu.style = 2;
		menu.draw(GameStart.blank(), 0, 0);
		assertTrue(has(0xFFFF00, 3, 1, 40, 10));
		menu.style = 0;
		menu.draw(GameStart.blank(), 0, 0);
		assertFalse(has(0xFFFF00, 3, 1, 40, 10));
		assertTrue(has(0xFFFFFF, 3, 1, 40, 10));

		// State 0: the elapsed time against the right edge of the screen the canvas shows
		menu.caption = "";
		menu.titles = new String[] {""};
		menu.state = 0;
		menu.draw(GameStart.blank(), 0, 0);
		assertTrue(has(0xFFFFFF, GameCanvas.screenWidth - 40, 1, 37, 14));
	}

	@Test public void countdownsDrawWhileTheSessionPlayerHasHealth() {
		TimerEntry entry = TimerRegistry.timers[0] = new TimerEntry();
		entry.duration = 5000;
		entry.startTime = System.currentTimeMillis();
		// The countdown text is drawn 13 to the right of and below the timer's slot.
		int x = TimerRegistry.baseX + 13, y = Session.slotY[0] + 13;
		TimerThread.handle(GameStart.blank());
		// With zero health the countdown is not drawn.
		assertFalse(has(0xFFFFFF, x - 20, y, 40, 14));
		Session.getInstance().player.health = 1;
		TimerThread.handle(GameStart.blank());
		// Health and the timer slot are reset before the assert, so a failure leaves no state for
		// other tests.
		Session.getInstance().player.health = 0;
		TimerRegistry.timers[0] = null;
		assertTrue(has(0xFFFFFF, x - 20, y, 40, 14));
	}

	@Test public void messagePanelPaintsBothModesAndTicksToReset() throws Exception {
		GraphicsHelper g = GameStart.blank();
		Panels.drawPanel(0, 0, 4, 4, g);
		// Reference colours of a panel pixel and an icon pixel, compared with the message panel
		// below.
		int panel = GameStart.pixel(1, 1);
		GameCanvas.drawIcon(0, 0, g);
		int icon = GameStart.pixel(1, 1);

		HeroSprites.setup("T", "u", 1000);
		HeroSprites.paint(g = GameStart.blank());
		assertEquals(panel, GameStart.pixel(GameCanvas.centerX - 74, 11));
		HeroSprites.loaded = true;
		HeroSprites.paint(g = GameStart.blank());
		assertEquals(icon, GameStart.pixel(GameCanvas.centerX - BitmapFont.titleFont.stringWidth("T") / 2 - 9, 39));

		HeroSprites.setup("T", null, 3);
		// A three-unit duration expires quickly. The wait gives up after 100 x 20 ms.
		for (int i = 0; i < 100 && HeroSprites.ready; i++)
			Thread.sleep(20);
		assertFalse(HeroSprites.ready);
		assertFalse(HeroSprites.loaded);

		// 72 particles 5 degrees apart: the first flies right, the 19th (90 degrees) straight up
		HeroSprites burst = new HeroSprites(50, 60);
		assertEquals(72, burst.particles.size());
		Particle right = (Particle) burst.particles.elementAt(0);
		Particle up = (Particle) burst.particles.elementAt(18);
		right.update();
		up.update();
		// Screen y grows downwards, so the particle at 90 degrees ends with a smaller y.
		assertTrue(right.x > 50 && right.y == 60);
		assertTrue(up.x == 50 && up.y < 60);
	}

	@Test public void effectListsUpdatePruneAndPaintTheLiveOnes() {
		Particle done = new Particle(10, 10, 0, 0, 0xFF0000);
		// An age equal to the period counts as done, so the update prunes it.
		done.age = done.period;
		Particle live = new Particle(20, 20, 0, 0, 0x00FF00);
		Particle skipped = new Particle(30, 30, 0, 0, 0x0000FF);
		ElementList.addHead(done);
		ElementList.addTail(live);
		ElementList.updateAll();
		assertFalse(ElementList.head.contains(done));
		assertTrue(ElementList.tail.contains(live));
		// A finished particle is not painted, so its pixel stays black.
		skipped.finished = true;
		ElementList.addPrimary(skipped);
		GraphicsHelper g = GameStart.blank();
		ElementList.tail.paint(g);
		ElementList.primary.paint(g);
		assertEquals(0x00FF00, GameStart.pixel(20, 20));
		assertEquals(0, GameStart.pixel(30, 30));
		ElementList.tail.removeElement(live);
		ElementList.primary.removeElement(skipped);
	}

	@Test public void partnerCheckShowsHudThenNoticeThenMessages() throws Exception {
		GameManager manager = new GameManager();
		Unit self = new Unit();
		self.identity.id = 5;
		self.state = 7;
		GameCanvas.screen.sprites.removeAllElements();
		GameCanvas.screen.sprites.addElement(self);
		Level.get().units[0] = self;
		Hud.get().notice = 0;
		Hud.get().units = null;
		manager.checkingPartner = true;
		// The first update gives the HUD the screen's own sprite vector, not a copy.
		manager.update();
		assertSame(GameCanvas.screen.sprites, Hud.get().units);
		// 100 ms in, the notice is still 0. Past 300 ms in all it is 21.
		Thread.sleep(100);
		manager.update();
		assertEquals(0, Hud.get().notice);
		Thread.sleep(201);
		manager.update();
		assertEquals(21, Hud.get().notice);

		Unit partner = new Unit();
		partner.identity.id = 4;
		partner.state = 99;
		Level.get().units[1] = partner;
		// Once a partner is present, the next update ends the check and shows a message.
		Thread.sleep(301);
		manager.update();
		assertFalse(manager.checkingPartner);
		assertEquals(StringDecoder.decode("ACE58FDC9714490951551C868BA758"), MessageBox.active.text);

		// With state 6 the check ends on its first update, with a different message.
		self.state = 6;
		manager.checkingPartner = true;
		manager.update();
		assertFalse(manager.checkingPartner);
		assertEquals(StringDecoder.decode("2094D4D844145F5789CEE3041046D08BFB1B094742D58AA301"), MessageBox.active.text);
		Level.get().units[0] = Level.get().units[1] = null;
		GameCanvas.screen.sprites.removeAllElements();
	}

	@Test public void gameTimerTicksInItsTimedModeAndPicksItsSourceOnce() {
		Screen shown = GameCanvas.screen;
		GameTimer timer = new GameTimer();
		GameCanvas.screen = timer;
		timer.remaining = 5;
		timer.clock.mode = 1;
		// Two updates in mode 1 take one off the remaining count and pick no source.
		timer.update();
		timer.update();
		assertEquals(4, timer.remaining);
		assertNull(timer.source);
		// Base 1 asks for mode 3 while progress is 3 or 4
		timer.clock.mode = 3;
		timer.progress = 3;
		timer.base.id = 1;
		timer.update();
		assertSame(Catalog.entries[0], timer.source);
		// The source is picked once: a later base id doesn't change it.
		timer.base.id = 5;
		timer.update();
		assertSame(Catalog.entries[0], timer.source);
		GameCanvas.screen = shown;
	}

	private static int field(String name) throws Exception {
		java.lang.reflect.Field f = TextScroller.class.getDeclaredField(name);
		f.setAccessible(true);
		// Booleans come back as 1 or 0, so one helper reads both kinds of scroller field.
		return f.get(null) instanceof Boolean ? (((Boolean) f.get(null)).booleanValue() ? 1 : 0) : ((Integer) f.get(null)).intValue();
	}

	@Test public void scrollerWaitsScrollsReentersAndHolds() throws Exception {
		GraphicsHelper g = GameStart.blank();
		BitmapFont font = BitmapFont.textFont;
		String text = "WWWWWWWWWWWWWWWWWWWW";
		int width = font.stringWidth(text) / 2;
		// Drawing other text first resets the scroller for the long text.
		TextScroller.drawScrolledText(g, "x", 0, 0, width, 20, font);
		for (int i = 0; i < 50; i++)
			TextScroller.drawScrolledText(g, text, 0, 0, width, 20, font);
		assertEquals(0, field("scrollOffset"));
		assertEquals(GameCanvas.screenWidth, g.graphics.getClipWidth());
		TextScroller.drawScrolledText(g, text, 0, 0, width, 20, font);
		assertEquals(1, field("scrollOffset"));
		for (int i = 1; i < font.stringWidth(text); i++)
			TextScroller.drawScrolledText(g, text, 0, 0, width, 20, font);
		// The scroll stops at 30 - width and marks the text as moved.
		assertEquals(30 - width, field("scrollOffset"));
		assertEquals(1, field("moved"));
		int step = 30 >> 1;
		TextScroller.drawScrolledText(g, text, 0, 0, width, 20, font);
		// The next draw jumps back by 30 >> 1 = 15, clamped at 0, and the text re-enters from
		// there.
		assertEquals(Math.min(0, 30 - width + step), field("scrollOffset"));
		while (field("scrollOffset") < 0)
			TextScroller.drawScrolledText(g, text, 0, 0, width, 20, font);
		// Back at 0 it holds for 48 draws. The 49th clears moved.
		for (int i = 0; i < 48; i++)
			TextScroller.drawScrolledText(g, text, 0, 0, width, 20, font);
		assertEquals(1, field("moved"));
		TextScroller.drawScrolledText(g, text, 0, 0, width, 20, font);
		assertEquals(0, field("moved"));
	}
}
