package taldanex;

/**
 * State of a message dispatcher: the entered texts, the chosen grid cell and a pending request.
 * It listens to its own dialog items: a picked item hands its type over as a message.
 */
public abstract class BaseDispatcher implements GameListener {
    // the name entered for action 8000
    TextInput loginInfo;
    // the chosen row of grid and the column its value is read from
    int baseIndex;
    int offset;
    int[][] grid;
    // the two texts of the submit form
    TextInput firstText;
    TextInput secondText;
    Object pending;

    public abstract void handleMessage(int action, Object arg);

    /**
     * A picked item arrives as handleMessage(type, source), so the item's type serves as the
     * action code.
     */
    public final void onEvent(int type, Object source) {
        handleMessage(type, source);
    }
}
