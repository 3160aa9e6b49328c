package taldanex;

/**
 * A part of the hero screen that can be reset and reports its stat value.
 */
public interface Entity {
    void reset();

    int getStats();
}
