package main;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

import taldanex.BaseScreen;
import taldanex.GameData;
import taldanex.GameLoopCanvas;
import taldanex.GameManager;
import taldanex.GraphicsHelper;
import taldanex.HeroPanel;
import taldanex.HeroSprites;
import taldanex.Item;
import taldanex.LimitedVector;
import taldanex.LookupTables;
import taldanex.MenuScreen;
import taldanex.Screen;
import taldanex.ScreenActions;
import taldanex.Session;
import taldanex.Stage;

/**
 * The one canvas: runs the loop of GameLoopCanvas, keeps the input and frame state that the game
 * reads through statics, and draws the current item list or screen.
 */
public class GameCanvas extends GameLoopCanvas
{
	public static GameCanvas canvas;
	public static GameData data;
	public static Screen screen = new Screen();
	public static MenuScreen menu = MenuScreen.getInstance();
	public static Session session = Session.getInstance();
	public static Stage stage = new Stage();
	public static HeroPanel panel = new HeroPanel();
	public static Screen currentScreen;
	public static Screen mainScreen;
	public static Object activeTimer;

	// One frame counter for every caller; currentTime is the time of the frame in ms
	public static int frameCount;
	public static long currentTime = System.currentTimeMillis();
	public static int state;
	public static int rows;
	public static int offsetA;
	public static int comboLife;

	public static int screenWidth;
	public static int screenHeight;
	public static int centerX;

	// Key table indexed by game action (Canvas.UP ... Canvas.GAME_D)
	public static boolean[] keyPressed = new boolean[13];
	public static boolean hasPointer;
	public static boolean pointerInput;
	public static int pointerX;
	public static int pointerY;

	public static boolean paused;
	public static boolean ready;
	public static boolean finished;
	public static boolean timeStop;
	public static boolean adMatch;
	public static boolean autoReset;
	public static boolean simpleMode;
	public static boolean tablesReady;
	public static boolean debugMode;
	public static boolean showHelp;
	public static boolean useFallback;

	public boolean rightHeld;

	// The item list on screen, its selected row and the message shown over it
	static Vector list;
	private static int selected;
	private static String message;
	// [0] row height, [1] top margin, [2] background, [3] text colour, [4] selection colour,
	// [5] message frames, [6] pointer rows start
	private static int[] layout;
	private static int messageTimer;
	private final GraphicsHelper helper = new GraphicsHelper();

	static
	{
		(layout = new int[7])[0] = 20;
		layout[1] = 70;
		layout[2] = 0x000000;
		layout[3] = 0xFFFFFF;
		layout[4] = 0x3060C0;
		layout[5] = 60;
		layout[6] = 0;
	}

	public GameCanvas()
	{
		super();
		// The last canvas built is the one the static helpers (showDialog, refresh) work on.
		canvas = this;
		screenWidth = scaledWidth();
		screenHeight = scaledHeight();
		// Fixed at construction from the scaled width, so a width of 240 gives 120.
		centerX = screenWidth / 2;
	}

	/** Puts an item list on the canvas with its first row selected. */
	public final void show(LimitedVector items)
	{
		list = items;
		// layout[6] is 0, so a new list always opens on its first row.
		selected = layout[6];
		repaint();
	}

	public static void showMessage(String text)
	{
		message = text;
		// The message stays for layout[5] ticks, 60 frames, and is then cleared in tick().
		messageTimer = layout[5];
	}

	public static void showDialog(String text, Item confirm, Item cancel)
	{
		showMessage(text);
		// Confirm becomes row 0 and cancel row 1 of the dialog list.
		LimitedVector choices = new LimitedVector(text);
		choices.addElement(confirm);
		choices.addElement(cancel);
		canvas.show(choices);
	}

	public static void closeAll()
	{
		list = null;
		message = null;
		screen.active = false;
	}

	public static void refresh()
	{
		if (canvas != null)
			canvas.repaint();
	}

	// [0] size of the panel icon, [1] its colour
	private static int[] icon = {8, 0xFFD040};

	// The panel icon: a filled square with its top left at (x, y)
	public static void drawIcon(int x, int y, GraphicsHelper g)
	{
		g.fillRectWithColor(x, y, icon[0], icon[0], icon[1]);
	}

	// Gives the whole screen back to the next draw after a clipped one
	public static void flush(GraphicsHelper g)
	{
		g.setClipRect(0, 0, screenWidth, screenHeight);
	}

	public static void clearKeys()
	{
		for (int i = 0; i < keyPressed.length; i++)
			keyPressed[i] = false;
	}

	public static void resetPointer()
	{
		hasPointer = false;
	}

	public static boolean isPointerInRect(int x, int y, int width, int height)
	{
		// Half-open on both axes: x 10 and width 20 accept 10..29 but not 30.
		return hasPointer && pointerX >= x && pointerX < x + width && pointerY >= y && pointerY < y + height;
	}

	// Stores a setting value under the given code in the settings record store
	public static void store(int code, int value)
	{
		taldanex.SettingsStore.save(String.valueOf(code), value);
	}

	protected void keyPressed(int keyCode)
	{
		int action = getGameAction(keyCode);
		// Actions outside the 13-slot table are ignored instead of indexing past it.
		if (action >= 0 && action < keyPressed.length)
			keyPressed[action] = true;
		// A key press marks the input as keys, whatever the pointer did before.
		pointerInput = false;
		// A shown screen takes the pick itself
		if (screen.active)
		{
			if (action == UP || action == DOWN)
				LookupTables.index += action == UP ? -1 : 1;
			if (screen instanceof BaseScreen && (action == FIRE || keyCode == KEY_NUM5))
				((BaseScreen) screen).onSelect(LookupTables.index);
			// 0 asks the platform for the link of the current index
			if (screen instanceof ScreenActions && keyCode == KEY_NUM0)
				((ScreenActions) screen).openLinks();
			// Returning here keeps the item list from moving under a shown screen.
			return;
		}
		if (list == null || list.size() == 0)
			return;
		// Wraps around: UP on row 0 goes to the last row, DOWN on the last goes to 0.
		if (action == UP && --selected < 0)
			selected = list.size() - 1;
		if (action == DOWN && ++selected >= list.size())
			selected = 0;
		if (action == FIRE || keyCode == KEY_NUM5)
			pick(selected);
		repaint();
	}

	protected void keyReleased(int keyCode)
	{
		int action = getGameAction(keyCode);
		if (action >= 0 && action < keyPressed.length)
			keyPressed[action] = false;
	}

	protected void onPress(int x, int y)
	{
		hasPointer = true;
		pointerInput = true;
		pointerX = x;
		pointerY = y;
		if (list != null && y >= layout[1])
		{
			// With row height 20 and top 70, a press at y 110 selects row 2.
			int row = (y - layout[1]) / layout[0];
			if (row < list.size())
				selected = row;
		}
	}

	protected void onDrag(int x, int y)
	{
		pointerX = x;
		pointerY = y;
	}

	protected void onRelease(int x, int y)
	{
		// Picks only when released on the row that was pressed, so dragging off cancels the pick.
		if (list != null && y >= layout[1] && (y - layout[1]) / layout[0] == selected && selected < list.size())
			pick(selected);
		// Cleared after the pick, so isPointerInRect is false once the finger lifts.
		hasPointer = false;
	}

	private static void pick(int row)
	{
		Item item = (Item) list.elementAt(row);
		if (item.listener != null)
			item.listener.onEvent(item.type, item.source);
	}

	protected void tick()
	{
		frameCount++;
		currentTime = System.currentTimeMillis();
		// A timer already at 0 never clears the message.
		if (messageTimer > 0 && --messageTimer == 0)
			message = null;
		HeroSprites.tick();
		if (screen.active)
			screen.update();
		// The shared state is stepped after the sprites and the shown screen.
		GameManager.getInstance().update();
	}

	protected void paint(Graphics g)
	{
		helper.graphics = g;
		Screen.graphics = g;
		// The screen drawn this frame spans the canvas; the frame's clip, in game pixels, is given
		// back after a clipped draw
		screen.width = screenWidth;
		// Device clip to game pixels: at scale 2, a clip x of 100 becomes 50.
		Screen.clipX = g.getClipX() / GraphicsHelper.scale;
		Screen.clipY = g.getClipY() / GraphicsHelper.scale;
		Screen.clipWidth = g.getClipWidth() / GraphicsHelper.scale;
		Screen.clipHeight = g.getClipHeight() / GraphicsHelper.scale;
		g.setColor(layout[2]);
		// Clears the whole device area, not only the scaled screen size.
		g.fillRect(0, 0, getWidth(), getHeight());
		if (screen.active)
			screen.paint(helper);
		else if (list != null)
		{
			for (int i = 0; i < list.size(); i++)
			{
				// Row i sits at 70 + 20i, so row 2 starts at y 110.
				int y = layout[1] + i * layout[0];
				if (i == selected)
				{
					helper.fillRectWithColor(0, y, screenWidth, layout[0], layout[4]);
				}
				helper.setColor(layout[3]);
				g.drawString(((Item) list.elementAt(i)).label, centerX, y + 2, Graphics.TOP | Graphics.HCENTER);
			}
		}
		// Hero sprites go over both the screen and the list.
		HeroSprites.paint(helper);
		if (message != null)
		{
			helper.setColor(layout[3]);
			// The message sits one row height above the bottom edge.
			g.drawString(message, centerX, screenHeight - layout[0], Graphics.TOP | Graphics.HCENTER);
		}
	}
}
