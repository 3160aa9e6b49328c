package taldanex;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

import main.GameCanvas;
import main.GameMidlet;

import org.junit.BeforeClass;
import org.junit.Test;

/** The text box, the form handler and the message dispatcher. */
public class FormsTest {
	@BeforeClass public static void start() throws Exception {
		GameStart.start();
	}

	/**
	 * Reads a static field by name, private ones included, so tests can check state the classes
	 * don't expose. Only static fields work, since the read passes null as the instance.
	 */
	static Object get(Class c, String name) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(null);
	}

	static String shown() throws Exception {
		return (String) get(GameCanvas.class, "message");
	}

	/**
	 * Polls up to 100 times at 10 ms, about one second, because the display may switch screens
	 * after setCurrent returns. The final assert reports the screen that is actually current.
	 */
	static void showing(Display d, Object want) throws Exception {
		for (int i = 0; i < 100 && d.getCurrent() != want; i++)
			Thread.sleep(10);
		assertSame(want, d.getCurrent());
	}

	static TextInput text(String s) {
		TextInput t = new TextInput();
		t.setText(s);
		return t;
	}

	/**
	 * OK with text hands the text to the owner, goes back to the canvas and keeps the screen shown
	 * before. OK with empty text, or any non-OK command, leaves the owner's text empty and shows
	 * the launcher.
	 */
	@Test public void textBoxHandsOverOkText() throws Exception {
		TextBox box = new TextBox("", "abc", 20, TextField.ANY);
		Owner owner = new Owner();
		MenuCommandListener listener = new MenuCommandListener(owner, box);
		Command ok = new Command(Labels.OK, Command.OK, 1);
		Screen before = new Screen();
		ScreenManager.getInstance().showScreen(before);
		Display display = Display.getDisplay(GameMidlet.instance);
		display.setCurrent(box);
		showing(display, box);
		listener.commandAction(ok, box);
		assertEquals("abc", owner.text);
		// The switch back to the canvas is polled, like the switch to the box.
		showing(display, GameCanvas.canvas);
		assertTrue(MenuScreen.getInstance().open && owner.fullScreen);
		assertSame(before, GameCanvas.screen);

		box.setString("");
		listener.commandAction(ok, box);
		assertEquals("", owner.text);
		assertSame(Launcher.getInstance(), GameCanvas.screen);

		ScreenManager.getInstance().showScreen(before);
		box.setString("x");
		listener.commandAction(new Command("", Command.BACK, 1), box);
		assertEquals("", owner.text);
		assertSame(Launcher.getInstance(), GameCanvas.screen);
	}

	@Test public void formStoresOnlyWhenFilled() throws Exception {
		// The storage key is the first entry of Storage's private codes table, as a decimal
		// string.
		String key = String.valueOf(((int[]) get(Storage.class, "codes"))[0]);
		EventHandler handler = new EventHandler();
		int submit = BaseEventHandler.codes[6];
		UiState.form = handler.current = new UiState();
		// This event closes the form: both the shared form and the handler's current state become
		// null.
		handler.handleEvent(BaseEventHandler.codes[1], null);
		assertNull(UiState.form);
		assertNull(handler.current);

		// Mode -1 is none of the single-field modes, so every field must be filled before anything
		// is stored.
		Session.mode = -1;
		handler.fields = new TextInput[] {text("a"), text("b")};
		UiState.form = new UiState();
		handler.handleEvent(submit, null);
		assertNull(UiState.form);
		byte[] saved = Storage.load(key);
		assertNotNull(saved);
		handler.fields[1].setText("");
		UiState.form = new UiState();
		handler.handleEvent(submit, null);
		// A submit with an empty field shows the message, keeps the form open and leaves the
		// stored record as it was.
		assertEquals(Messages.EMPTY_FIELD, shown());
		assertNotNull(UiState.form);
		assertArrayEquals(saved, Storage.load(key));

		// single-field mode: the source's input is copied in
		Session.mode = BaseEventHandler.codes[2];
		handler.fields = new TextInput[] {text(null)};
		handler.source = new UiState();
		handler.source.input = text("");
		// Clears the message so the next assertion cannot pass on an older one.
		GameCanvas.showMessage(null);
		handler.handleEvent(submit, null);
		assertEquals(Messages.EMPTY_FIELD, shown());
		// An empty source input is not copied into the field.
		assertNull(handler.fields[0].getText());
		handler.source.input.setText("zz");
		handler.handleEvent(submit, null);
		assertEquals("zz", handler.fields[0].getText());
		assertNull(UiState.form);
		assertFalse(Arrays.equals(saved, Storage.load(key)));
	}

	@Test public void dispatcherChecksConfirmsSubmits() throws Exception {
		int[] table = (int[]) get(MessageDispatcher.class, "table");
		int[] types = (int[]) get(MessageDispatcher.class, "messageTypes");
		MessageDispatcher d = new MessageDispatcher();
		char[] name = new char[table[29] + 1];
		Arrays.fill(name, 'n');
		String[] says = {Messages.nameMissing, Messages.nameTooShort, Messages.nameTooLong};
		int[] lengths = {0, table[35] - 1, name.length};
		for (int i = 0; i < 3; i++) {
			d.loginInfo = text(new String(name, 0, lengths[i]));
			d.handleMessage(8000, null);
			assertEquals(says[i], shown());
		}
		GameCanvas.showMessage(null);
		d.loginInfo = text(new String(name, 0, table[35]));
		d.grid = new int[][] {{7}};
		d.handleMessage(8000, null);
		assertNull(shown());

		MenuScreen.getInstance().open = false;
		d.handleMessage(8001, null);
		assertTrue(MenuScreen.getInstance().open);
		d.handleMessage(8001, null);
		assertEquals(Messages.confirmQuestion, shown());
		// pick cancel, then confirm: each closes the dialog
		for (int i = 1; i >= 0; i--) {
			Item pick = (Item) ((Vector) get(GameCanvas.class, "list")).elementAt(i);
			pick.listener.onEvent(pick.type, pick.source);
			assertNull(get(GameCanvas.class, "list"));
			d.handleMessage(8001, null);
		}

		d.pending = "p";
		d.firstText = text("");
		d.secondText = text(null);
		d.handleMessage(types[2], null);
		assertEquals(Messages.firstTextMissing, shown());
		d.firstText.setText("s");
		d.handleMessage(types[2], null);
		assertEquals(Messages.secondTextMissing, shown());
		assertNotNull(d.pending);
		d.secondText.setText("p");
		d.handleMessage(types[2], null);
		assertNull(d.pending);
		d.pending = "p";
		d.handleMessage(types[4], null);
		assertNull(d.pending);
	}
}
