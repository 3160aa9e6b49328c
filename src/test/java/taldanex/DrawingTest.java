package taldanex;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import main.GameCanvas;
import main.GameMidlet;

import org.junit.BeforeClass;
import org.junit.Test;

/** The drawing calls, each on a real image. */
public class DrawingTest {
	private static final int R = 0xFF0000, G = 0x00FF00, B = 0x0000FF;

	@BeforeClass public static void start() throws Exception {
		GameStart.start();
	}

	// A w x h image, colour a in its first half and b in its second, side by side or stacked
	private static Image two(int w, int h, int a, int b, boolean stacked) {
		Image img = Image.createImage(w, h);
		Graphics g = img.getGraphics();
		g.setColor(a);
		g.fillRect(0, 0, w, h);
		g.setColor(b);
		// The second fill starts at the half and runs past the edge; the image bounds cut it off.
		g.fillRect(stacked ? 0 : w / 2, stacked ? h / 2 : 0, w, h);
		return img;
	}

	// Draws on Screen.graphics; while the canvas loop runs, on the event thread between two of its
	// paints, which set Screen.graphics too
	private static void serially(final Runnable r) throws Exception {
		final boolean[] done = new boolean[1];
		Runnable draw = new Runnable() {
			public void run() {
				// Set on every run because a canvas paint in between may have replaced it.
				Screen.graphics = GameStart.image.getGraphics();
				r.run();
				synchronized (done) { done[0] = true; done.notify(); }
			}
		};
		// callSerially queues the draw on the event thread, after pending paints.
		if (GameLoopCanvas.running)
			Display.getDisplay(GameMidlet.instance).callSerially(draw);
		else
			draw.run();
		// Waits in 2 s slices; wait can return early, so done is checked again.
		synchronized (done) { while (!done[0]) done.wait(2000); }
	}

	@Test public void helperScalesAndSpritesDrawTheirFrames() {
		GraphicsHelper g = GameStart.blank();
		// Scale 2 doubles position and size: (1, 1, 2, 2) fills x and y from 2 to 5, leaving 1 and
		// 6 empty.
		GraphicsHelper.scale = 2;
		try {
			g.fillRectWithColor(1, 1, 2, 2, R);
		} finally {
			// scale is static, so it is restored even when the fill throws.
			GraphicsHelper.scale = 1;
		}
		assertEquals(R, GameStart.pixel(2, 2));
		assertEquals(R, GameStart.pixel(5, 5));
		assertEquals(0, GameStart.pixel(1, 1));
		assertEquals(0, GameStart.pixel(6, 6));
		Sprite sprite = new Sprite(two(32, 16, R, G, false), 2);
		sprite.draw(g, 0, 1, 20, 0, 16, 16, 20);
		assertEquals(G, GameStart.pixel(0, 20));
		// The whole 32 wide image at x 40: red at 40, green at 71.
		sprite.draw(g, 40, 20, 0, 20);
		assertEquals(R, GameStart.pixel(40, 20));
		assertEquals(G, GameStart.pixel(71, 20));
		// A sprite one pixel wide is skipped
		new Sprite(two(1, 4, B, B, false), 1).draw(g, 80, 0, 20, 0, 1, 4, 20);
		assertEquals(0, GameStart.pixel(80, 20));
	}

	@Test public void tilesDrawWhenVisibleWithTheirStripAndMirroredCopy() {
		// The clip is the one the canvas recorded for its last frame: the whole screen
		GraphicsHelper g = GameStart.blank();
		// Images are keyed by the tile type written as a string.
		TileDrawer.images.put("150", two(10, 10, R, G, false));
		TileDrawer.images.put("11", two(10, 10, R, G, false));
		TileDrawer tile = new TileDrawer();
		tile.type = 150;
		tile.posX = 20;
		tile.posY = 30;
		// The tile covers x 20 to 29; the copy mirrored about 100 covers 70 to 79, green first.
		Stage.mirrorX = 100;
		tile.drawTiles(g);
		assertEquals(R, GameStart.pixel(20, 30));
		assertEquals(G, GameStart.pixel(29, 30));
		// The copy around x 100 ends at 100 - 20, mirrored
		assertEquals(G, GameStart.pixel(70, 30));
		assertEquals(R, GameStart.pixel(79, 30));
		// Reset because Stage is shared with later tests.
		Stage.mirrorX = 0;

		g = GameStart.blank();
		Stage.overlayImage = two(24, 48, B, B, true);
		tile.type = 11;
		Stage.mode = 0;
		tile.drawTiles(g);
		// Two strip frames under the tile, kept to the band below it
		assertEquals(B, GameStart.pixel(20, 54));
		assertEquals(B, GameStart.pixel(67, 67));
		assertEquals(0, GameStart.pixel(40, 68));
		assertEquals(0, GameStart.pixel(68, 60));
		// The frame's clip is given back: a later tile draws whole
		tile.type = 150;
		tile.posY = 100;
		tile.drawTiles(g);
		assertEquals(G, GameStart.pixel(29, 109));
	}

	@Test public void tileRendererAndPathNodePickTheirSource() {
		GraphicsHelper g = GameStart.blank();
		Image sideBySide = two(10, 10, R, G, false), stacked = two(10, 20, R, G, true);
		TileRenderer.children[3] = new Sprite(sideBySide, 1);
		TileRenderer.drawTile(g, 3, 0, 0, 0, 20);
		assertEquals(R, GameStart.pixel(0, 0));
		assertEquals(G, GameStart.pixel(9, 0));
		TileRenderer.images = new Image[] {sideBySide};
		// Indexed by tile id; 7 rows cover ids 5 and 6.
		TileRenderer.cells = new int[7][];
		// Region {slot 0, x 5, y 0, width 5, height 10}: the green half
		TileRenderer.cells[5] = new int[] {0, 5, 0, 5, 10};
		TileRenderer.cells[6] = new int[] {4, 0, 0, 5, 10};
		TileRenderer.drawTile(g, 5, 30, 0, 0, 20);
		assertEquals(G, GameStart.pixel(30, 0));
		// Only the 5 px region is drawn, so x 35 stays empty.
		assertEquals(0, GameStart.pixel(35, 0));
		// Slot 4 is none, and entry 6 has no block: its row is cleared
		TileRenderer.drawTile(g, 6, 50, 0, 0, 20);
		assertNull(TileRenderer.cells[6]);
		// Reset so later draws use the children again.
		TileRenderer.images = null;

		PathNode.heads[7] = new FrameSprite(stacked, 10, 10);
		// Frame 1 of the stacked sheet is its green lower half.
		PathNode.drawFrame(g, 7, 1, 60, 0, 10, 10, 0, 20);
		assertEquals(G, GameStart.pixel(60, 0));
		// With nodes but no table the sprite draws its own frame
		PathNode.nodes = new Image[1];
		PathNode.drawFrame(g, 7, 0, 80, 0, 10, 10, 0, 20);
		assertEquals(R, GameStart.pixel(80, 0));
		// Reset because PathNode is shared.
		PathNode.nodes = null;
	}

	@Test public void heroRendererFillsColumnZeroAndOutlinesTheRest() throws Exception {
		GameStart.blank();
		Board.columns = 2;
		// Two columns and three rows; row 0 is cells 0 and 1.
		Board.cells = new int[] {1, 1, 0, 0, 0, 0};
		Limits.startX = 0;
		Limits.endX = 2;
		Limits.startY = 0;
		Limits.endY = 1;
		final Screen screen = new Screen();
		Runnable draw = new Runnable() { public void run() { HeroRenderer.draw(screen); } };
		serially(draw);
		// x 12 and x 24 fall on the two drawn cells of row 0; x 36 lies past them.
		int color = GameStart.pixel(24, 20);
		assertTrue(color != 0);
		assertEquals(color, GameStart.pixel(12, 20));
		assertEquals(0, GameStart.pixel(36, 20));
		// A blocked cell below column 0 keeps it from being drawn
		GameStart.blank();
		// Cell 2 is column 0 of row 1, the cell below column 0.
		Board.cells[2] = 2;
		serially(draw);
		assertEquals(0, GameStart.pixel(12, 20));
		assertEquals(color, GameStart.pixel(24, 20));
	}

	@Test public void spriteDrawerWalkerAndAnimation() throws Exception {
		GraphicsHelper g = GameStart.blank();
		SpriteDrawer d = new SpriteDrawer();
		d.x = 40;
		d.y = 40;
		d.icon = new Sprite(two(10, 10, R, G, false), 1);
		d.blinkImage = two(2, 2, B, B, false);
		// pointer is static; the selected drawer needs a sheet to cut it from.
		Sprites.pointer = two(8, 8, B, B, false);
		Screen.getInstance().selected = d;
		d.paint(g);
		// The icon by its bottom centre, the pointer centred 10 above
		assertEquals(R, GameStart.pixel(37, 38));
		assertEquals(G, GameStart.pixel(43, 38));
		assertEquals(B, GameStart.pixel(40, 30));
		g = GameStart.blank();
		d.offsetY = 1;
		d.active = true;
		d.slots = new int[0];
		Icons.highlight = two(2, 2, 0, 0, false);
		d.imageLow = two(4, 4, B, B, false);
		d.imageHigh = two(4, 4, G, G, false);
		d.paint(g);
		assertEquals(0, GameStart.pixel(40, 30));
		assertEquals(B, GameStart.pixel(40, 41));
		// 50 switches the drawer from imageLow to imageHigh.
		d.value = 50;
		d.paint(g);
		assertEquals(G, GameStart.pixel(40, 41));
		Screen.getInstance().selected = null;

		g = GameStart.blank();
		Walker w = new Walker();
		w.sprite = new FrameSprite(two(10, 20, R, G, true), 10, 10);
		w.x = 60;
		w.ticks = 2;
		w.walk(g);
		assertEquals(G, GameStart.pixel(60, 0));
		w.mode = 3;
		Walker.Item child = new Walker.Item();
		child.sprite = w.sprite;
		child.value = 3;
		child.x = 80;
		child.y = 10;
		w.children.addElement(child);
		w.walk(g);
		// Frame (3 - 0) / 3 = 1, centred on (80, 10)
		assertEquals(G, GameStart.pixel(80, 10));
		// Negative ticks draw nothing.
		w.ticks = -1;
		w.walk(GameStart.blank());
		assertEquals(0, GameStart.pixel(80, 10));

		GameStart.blank();
		final Animation a = new Animation();
		a.index = 5;
		serially(new Runnable() { public void run() {
			Screen.graphics.setColor(R);
			a.paint();
		} });
		assertEquals(R, GameStart.pixel(60, 5));
	}

	@Test public void gameSceneAndHeroScreenBoard() {
		GraphicsHelper g = GameStart.blank();
		GameScene scene = new GameScene();
		scene.panelY = 20;
		scene.panelWidth = 60;
		scene.panelHeight = 50;
		scene.lines = new String[] {"A"};
		scene.render(g);
		int panel = GameStart.pixel(30, 60);
		assertTrue(panel != 0);
		// The left edge is the panel colour darkened, masked to RGB because pixel returns no
		// alpha.
		assertEquals(GraphicsHelper.darkenColor(panel) & 0xFFFFFF, GameStart.pixel(0, 60));
		scene.effects.visible = true;
		scene.update();
		scene.render(g);
		// The effects layer steps once and covers the top of the scene
		assertEquals(0, GameStart.pixel(30, scene.effects.cover - 1));
		assertEquals(panel, GameStart.pixel(30, 60));

		HeroScreen hero = new HeroScreen();
		hero.sprite = new Sprite(null, 4);
		hero.overlay = new Overlay();
		hero.currentValue = 7;
		hero.flags = new int[] {1, 2};
		// Key 2 held: updateState consumes it and sets both held flags.
		GameCanvas.keyPressed[2] = true;
		hero.updateState();
		assertTrue(Session.getInstance().leftHeld);
		assertTrue(GameCanvas.canvas.rightHeld);
		assertFalse(GameCanvas.keyPressed[2]);
		assertEquals(hero.sprite.getValue(1, 2), hero.cachedValue);
		assertEquals(hero.cachedValue, hero.savedValue);
		assertTrue(GameCanvas.screen.pending);
		assertEquals(7, hero.overlay.linkedValue);
		// With flag 0 off, the same call clears both holds and the pending screen.
		hero.flags[0] = 0;
		hero.updateState();
		assertFalse(Session.getInstance().leftHeld || GameCanvas.canvas.rightHeld || GameCanvas.screen.pending);

		Board board = new Board();
		board.tiles = new Record[] {new Record(), new Record()};
		board.tiles[0].item = new Item("", null, 0, null);
		board.value = 5;
		board.line = 9;
		// GameState.row is shared; saved here and restored at the end.
		int row = GameState.row;
		GameState.row = 3;
		// Row 3 leaves line at 9; row 2 resets it to 0.
		board.update();
		assertEquals(5, board.current.count);
		assertSame(board.tiles[0].item, board.current.cache.slot);
		assertEquals(9, board.line);
		GameState.row = 2;
		board.update();
		assertEquals(0, board.line);
		GameState.row = row;
	}
}
