package taldanex;

import main.GameCanvas;

/**
 * Holds the entry list that Entry.load hands on; Worker hands a changed value on to handle().
 */
public final class Controller {
    private static Controller instance;
    Store items = new Store("");
    // The last value handled, the row of items it picks
    int selected;

    public static Controller getInstance() {
        if (instance == null) {
            instance = new Controller();
        }
        return instance;
    }

    public final void setItems(Store items) {
        // Replaces the list; selected is not reset and may point past its end.
        this.items = items;
    }

    // Picks the entry at the value's row and shows its name.
    public final void handle(int value) {
        selected = value;
        // Out-of-range values are still stored in selected but show nothing.
        if (value >= 0 && value < items.size()) {
            GameCanvas.showMessage(((Entry) items.elementAt(value)).name);
        }
    }
}
