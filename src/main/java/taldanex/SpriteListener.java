package taldanex;

/**
 * Told when the selected item of a menu changes.
 */
public interface SpriteListener {
    /**
     * Takes no argument, so listeners read the new selection themselves.
     */
    void onSelectionChanged();
}
