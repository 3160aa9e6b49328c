package taldanex;

/**
 * A screen with selectable entries; the canvas hands the chosen index to onSelect.
 */
public class BaseScreen extends Screen {
    public int selectedIndex;
    public int page;

    public static BaseScreen getCurrent() {
        return (BaseScreen) Screen.getInstance();
    }

    public void onSelect(int selectedItem) {
        selectedIndex = selectedItem;
    }

    public final void showPage(int page) {
        this.page = page;
        refresh();
    }

    public void update() {
    }
}
