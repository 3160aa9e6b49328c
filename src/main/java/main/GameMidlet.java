package main;

import taldanex.GameData;
import taldanex.StringDecoder;
import taldanex.GameLoopCanvas;
import taldanex.GameManager;
import taldanex.Handler;
import taldanex.Registry;
import taldanex.Resource;

import javax.microedition.midlet.MIDlet;

public class GameMidlet extends MIDlet
{
	public static int status;
	public static String keyText;
	public static GameMidlet instance;
	public static String title;
	public static boolean ready;
	public static int counter;
	// Reacts when PollThread finds the tick limit reached
	public static Handler handler = new Handler();
	// Menu mode a text box returns to
	public static int menuMode;
	// constant table: [0] = 14445, [1] = 0 (false), [2] = 1 (true)
	private static int[] constants;
	private static boolean started;

	static
	{
		(constants = new int[3])[0] = 14445;
		constants[1] = 0;
		constants[2] = 1;
		keyText = StringDecoder.decode("59445C490205021E5141405503");
		counter = constants[0];
	}

	public void startApp()
	{
		/* first run only */
		if (!started)
		{
			// The canvas thread starts before resources, data and the manager are set up, so it
			// can run before any of them exist.
			GameCanvas canvas = new GameCanvas();
			new Thread(canvas).start();
			Registry.getPrimary().resource = Resource.create();
			Registry.getSecondary().resource = Resource.create();
			Registry.getSecondary().enabled = constants[1] != 0;
			GameData.load();
			GameCanvas.data = new GameData();
			GameManager.init(instance);
			// Setting this flag last means a second startApp call (after resume from pause) skips
			// the whole setup, so no second canvas thread is started.
			started = constants[2] != 0;
		}
	}

	public GameMidlet()
	{
		super();
		instance = this;
	}

	public final void exit()
	{
		// Stops the canvas loop before the MIDlet tells the platform it is destroyed.
		GameLoopCanvas.running = constants[1] != 0;
		System.gc();
		notifyDestroyed();
	}

	protected void pauseApp() {}

	protected void destroyApp(boolean unconditional) {}
}
