package taldanex;

/**
 * A screen with selectable entries; the canvas hands the chosen index to onSelect.
 */
public class BaseScreen extends Screen {
    public int page;
    // The base the screen shows, the track it plays (null when none) and its frame count
    public Identity base = new Identity();
    public Track marker;
    public int frameCount;
    // The value a linked screen takes over (HeroScreen hands it to its overlay)
    public int currentValue;

    public static BaseScreen getCurrent() {
        // Casts the shared Screen instance; a Screen that is not a BaseScreen throws
        // ClassCastException.
        return (BaseScreen) Screen.getInstance();
    }

    public void onSelect(int selectedItem) {
        // Sets the shared index directly, replacing whatever the keys moved it to.
        LookupTables.index = selectedItem;
    }

    public final void showPage(int page) {
        // Stored before refresh so the redraw already shows the new page.
        this.page = page;
        refresh();
    }

    public void update() {
    }

    // Subclasses bring their state up to date here; the base screen keeps none of its own
    public void updateState() {
    }

    // Draws what the subclass placed first, then the base screen itself on top
    public void updateAll(GraphicsHelper g) {
        paint(g);
    }
}
