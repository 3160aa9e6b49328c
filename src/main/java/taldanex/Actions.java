/*
 * Declares a readiness check, a reset and four integer measures.
 */
package taldanex;

public interface Actions {
    boolean isReady();

    void reset();

    int width();

    int height();

    int depth();

    int weight();
}
