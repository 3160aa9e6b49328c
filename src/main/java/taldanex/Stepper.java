package taldanex;

/**
 * Advanced one step at a time.
 */
public interface Stepper {
    /**
     * What one step covers is up to the implementer.
     */
    void step();
}
