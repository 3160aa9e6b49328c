package taldanex;

/**
 * Marks the screens that follow the state of the screen shown.
 */
public interface ScreenListener {
}
