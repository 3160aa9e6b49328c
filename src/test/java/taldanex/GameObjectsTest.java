package taldanex;

import static org.junit.Assert.*;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameCanvas;

import org.junit.BeforeClass;
import org.junit.Test;

/** Game objects. */
public class GameObjectsTest {
	@BeforeClass public static void start() throws Exception {
		GameStart.start();
	}

	/**
	 * Clears every key first so exactly one action is held for the next update.
	 */
	private static void keys(int action) {
		GameCanvas.clearKeys();
		GameCanvas.keyPressed[action] = true;
	}

	/**
	 * Sets a pointer press. Tests clear hasPointer afterwards so later updates don't see it.
	 */
	private static void point(int x, int y) {
		GameCanvas.hasPointer = true;
		GameCanvas.pointerX = x;
		GameCanvas.pointerY = y;
	}

	/**
	 * A 1 x 1 image with 10 x 10 bounds. Sprites placed 20 apart never overlap, so a tap hits only
	 * one.
	 */
	private static Sprite sprite(int x, int index) {
		Sprite s = new Sprite(Image.createImage(1, 1), 1);
		s.x = x;
		s.width = s.height = 10;
		s.index = index;
		return s;
	}

	/**
	 * Masks off the alpha byte so only RGB is compared.
	 */
	private static int pixel(Image image, int x, int y) {
		int[] rgb = new int[1];
		image.getRGB(rgb, 0, 1, x, y, 1, 1);
		return rgb[0] & 0xFFFFFF;
	}

	@Test public void heroPlaysTwiceDrawsUnderLimitAndToggles() {
		HeroFrame f = new HeroFrame();
		f.image = Image.createImage(4, 4);
		f.offsetX = 2;
		f.offsetY = 3;
		HeroAnimation a = new HeroAnimation();
		a.frames = new HeroFrame[] {f, f};
		Assets.animations = new HeroAnimation[] {a};
		Roster.actors.removeAllElements();
		Hero.create(1, 10, 20);
		Object hero = Roster.actors.elementAt(0);
		// Two frames played twice: the hero survives three updates and is removed on the fourth.
		for (int i = 0; i < 3; i++)
			Hero.getHeroes().updateAll();
		assertTrue(Roster.actors.contains(hero));
		Hero.getHeroes().updateAll();
		assertFalse(Roster.actors.contains(hero));

		// Mode 1 counts every draw; the hero draws only below the limit
		Hero.create(1, 10, 20);
		Screen.mode = 1;
		Assets.drawCount = 6;
		Image screen = Image.createImage(40, 40);
		Graphics g = screen.getGraphics();
		for (int i = 0; i < 2; i++) {
			g.setColor(0);
			g.fillRect(0, 0, 40, 40);
			Screen.graphics = g;
			Hero.getHeroes().updateAll(new GraphicsHelper());
			// The frame lands at 10 + 2, 20 + 3 = (12, 23). Only the first pass draws it, because
			// the first pass's counted draws reach the limit.
			assertEquals(i == 0, pixel(screen, 12, 23) == pixel(f.image, 0, 0));
		}
		Screen.mode = 0;

		Hero h = new Hero();
		h.layer = sprite(0, 0);
		h.sprite = sprite(20, 1);
		keys(Canvas.RIGHT);
		h.update();
		// The state time after one step right, kept to compare with a repeated step left.
		int top = h.stateTime;
		assertTrue(h.sprite.flag && !h.layer.flag);
		assertSame(h.sprite.image, h.currentImage);
		keys(Canvas.LEFT);
		h.update();
		// Turning resets the state time to 0 and swaps which sprite is flagged and shown.
		assertEquals(0, h.stateTime);
		assertTrue(h.layer.flag && !h.sprite.flag);
		assertSame(h.layer.image, h.currentImage);
		h.update();
		assertEquals(top, h.stateTime);
		GameCanvas.clearKeys();
		point(5, 5);
		// A pointer press also resets the state time to 0.
		h.update();
		GameCanvas.hasPointer = false;
		assertEquals(0, h.stateTime);
	}

	@Test public void heroMenuRowsWrapAndClamp() {
		MenuData.topItems = new Item[3];
		MenuData.sideItems = new Item[4];
		MenuData.subItems = new Item[][] {new Item[2]};
		HeroUpdater u = new HeroUpdater();
		GameCanvas.menu.open = false;
		GameCanvas.clearKeys();
		u.update();
		assertTrue(GameCanvas.menu.open);
		keys(Canvas.LEFT);
		u.update();
		// LEFT from row 0 wraps to the last row, and the key is consumed by the update.
		assertEquals(MenuData.topItems.length - 1, u.menuRow);
		assertFalse(GameCanvas.keyPressed[Canvas.LEFT]);
		keys(Canvas.UP);
		u.update();
		assertEquals(1, u.subIndex);
		keys(Canvas.RIGHT);
		u.update();
		keys(Canvas.RIGHT);
		u.update();
		// Two RIGHTs from the last row wrap 2 to 0, then 0 to 1.
		assertEquals(1, u.menuRow);
		for (int i = 0; i < 4; i++) {
			keys(Canvas.DOWN);
			u.update();
		}
		// Four DOWNs over four side items come back to index 0.
		assertEquals(0, u.sideIndex);
		// a tap right of the last side item picks the last one
		point(GameCanvas.screenWidth / 2 + 79, 100);
		u.update();
		assertEquals(1, u.menuRow);
		assertEquals(MenuData.sideItems.length - 1, u.sideIndex);
		assertFalse(GameCanvas.hasPointer);
	}

	@Test public void spriteGroupSelectsByKeysAndHit() {
		SpriteGroup group = new SpriteGroup();
		group.sprites = new Sprite[] {sprite(0, 7), sprite(20, 8), sprite(40, 9)};
		// Saved so the shared flag is restored for the other tests.
		boolean ready = GameCanvas.ready;
		GameCanvas.ready = false;
		keys(Canvas.LEFT);
		group.update();
		// LEFT from selection 0 wraps to the last sprite. Only the selected sprite stays visible,
		// and its index becomes pending.
		assertEquals(2, group.selected);
		assertTrue(!group.sprites[0].visible && !group.sprites[1].visible && group.sprites[2].visible);
		assertEquals(9, group.pendingIndex);
		// the hit on sprite 0 wins over the step to 1 and ends the pass
		point(5, 5);
		group.update();
		GameCanvas.hasPointer = false;
		GameCanvas.clearKeys();
		GameCanvas.ready = ready;
		assertEquals(0, group.selected);
		assertTrue(!group.sprites[0].visible && !group.sprites[1].visible && group.sprites[2].visible);
	}

	@Test public void heroSceneModes() {
		Vector seen = new Vector();
		for (int mode = 0; mode < 3; mode++) {
			HeroScene s = new HeroScene(mode, 0, 9, 0, 0);
			// Modes 0 to 2 each pick a different sprite index.
			assertFalse(seen.contains(new Integer(s.sprite.index)));
			seen.addElement(new Integer(s.sprite.index));
			assertTrue(s.centerX > s.marginX && !s.variantActive);
		}
		HeroScene s = new HeroScene(3, 0, 9, 0, 0);
		assertEquals(9, s.sprite.index);
		assertTrue(s.variantActive);
		// Mode 4 builds no sprite.
		assertNull(new HeroScene(4, 0, 9, 0, 0).sprite);
	}

	@Test public void effectGrowsToSizeSpawnsOnceAndRecycles() {
		EntityUpdater e = new EntityUpdater();
		e.size = 10;
		e.limit = 100;
		int before = ElementList.head.size();
		for (int i = 0; i < 6; i++)
			e.updateState();
		// After six updates start has grown to size, and exactly one particle was spawned at the
		// origin.
		assertEquals(e.size, e.start);
		assertEquals(before + 1, ElementList.head.size());
		Particle spawned = (Particle) ElementList.head.lastElement();
		assertEquals(e.origin, spawned.x);
		Particle p = new Particle(0, 0, 0, 0, 0);
		// One update short of two periods: the update wraps the age to 0 and moves the particle
		// back to origin and cursor.
		p.age = 2 * p.period - 1;
		e.list = new Vector();
		e.list.addElement(p);
		e.table = new int[][] {{0, 0}};
		e.state = 3;
		e.updateState();
		assertEquals(0, p.age);
		assertEquals(e.origin, p.x);
		assertEquals(e.cursor, p.y);
	}

	@Test public void gridScanKeepsOwnedCells() throws Exception {
		Entry entry = new Entry();
		entry.owner = 1;
		Tile tile = new Tile();
		tile.entries = new Entry[] {entry};
		TileRegistry.tiles = new Tile[] {tile, tile, tile};
		Probe.grid = new int[][][] {{{0}, {0}, {0}}};
		GridScanner.cells = new Cell[64];
		for (int kind = 1; kind < 3; kind++) {
			GridScanner.cells[kind] = new Cell();
			GridScanner.cells[kind].kind = kind;
			GridScanner.cells[kind].age = 1;
		}
		Cell kept = GridScanner.cells[1];
		// A scan on one of the game's own frames on the beat of 30
		for (int i = 0; i < 400 && GameCanvas.frameCount % 30 != 0; i++)
			Thread.sleep(5);
		GridScanner.scan();
		// The owned cell stays in place and ages by one. The other cell is dropped.
		assertSame(kept, GridScanner.cells[1]);
		assertEquals(2, kept.age);
		assertNull(GridScanner.cells[2]);
	}

	@Test public void streamLookupRegistriesAndTables() {
		StreamDecoder d = new StreamDecoder();
		d.source = new BaseStream();
		d.source.data = new byte[] {1, 2, 3};
		d.done = 1;
		d.step();
		// Positions 0 to 4 of each 10 are off, 5 to 9 on
		assertEquals(0, d.result);
		assertFalse(d.source.ready);
		assertEquals(1, d.source.offset);
		for (int i = 0; i < 5; i++)
			d.step();
		assertEquals(1, d.result);

		BaseLookup off = new BaseLookup(), on = new BaseLookup();
		on.active = true;
		IndexedLookup.getInstance().entries = new BaseLookup[] {off, on, new BaseLookup()};
		// Only active entries take the looked-up index.
		IndexedLookup.getInstance().lookup(7);
		assertEquals(0, off.index);
		assertEquals(7, on.index);
		assertEquals(7, IndexedLookup.getInstance().index);

		HeroEntry a = new HeroEntry(), b = new HeroEntry();
		a.key = b.key = 5;
		HeroRegistry.register(a);
		HeroRegistry.register(b);
		// A second entry with the same key replaces the first.
		assertSame(b, HeroRegistry.lookup((short) 5));
		GameCommand c = new GameCommand();
		c.key = 3;
		CommandRegistry.register(c);
		assertSame(c, CommandRegistry.find((short) 3));

		TableBuilder t = new TableBuilder();
		t.pending = t;
		ItemRegistry.items.addElement(t);
		TableBuilder.populate();
		// Populating clears the pending link and gives the entry a non-zero weight.
		assertNull(t.pending);
		assertTrue(t.weight != 0);
		TableHelper.names.addElement("x");
		assertTrue(TableHelper.containsName("x"));
		TableHelper.clearAll();
		assertFalse(TableHelper.containsName("x"));

		Stage stage = new Stage();
		stage.scene = new Scene();
		stage.scene.cells = new Cell[] {new Cell(), new Cell()};
		stage.scene.cells[1].value = 42;
		stage.index = 1;
		assertEquals(42, stage.getValue());
	}
}
