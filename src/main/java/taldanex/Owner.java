package taldanex;

/**
 * Owner of a text entry: takes the entered text and keeps the game's name table.
 */
public final class Owner {
	// Built by StringTableBuilder.buildTables
	public static String[] names;
	public boolean fullScreen;
	// The text last handed over by the text box, empty when nothing was entered
	public String text;

	public final void process(String text) {
		// Stored without trimming or checks.
		this.text = text;
	}
}
