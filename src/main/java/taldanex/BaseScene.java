package taldanex;

/**
 * A screen drawn in layers: the canvas paints it by rendering it. A plain scene has no layer of
 * its own; the scenes built on it render theirs first.
 */
public class BaseScene extends Screen {

    /**
     * Subclasses override render, not paint, so the canvas still reaches their layers.
     */
    public void paint(GraphicsHelper g) {
        render(g);
    }

    public void render(GraphicsHelper g) {
    }
}
