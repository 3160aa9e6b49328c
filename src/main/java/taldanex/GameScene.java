package taldanex;
import main.GameCanvas;

/**
 * Composes the in-game screen from focused scene parts.
 */
public final class GameScene extends BaseScene implements Renderable {

    // The panel's place and size, the text lines drawn under its top, and the two layers drawn
    // over the text
    public int panelX;
    public int panelY;
    public int panelWidth;
    public int panelHeight;
    public String[] lines = new String[0];
    public Overlay overlay = Overlay.getInstance();
    public Overlay effects = new Overlay();
    private static int[] layout;

    static {
        // [0] line height, [2] halves the width and centres the text, [4] framed panel, [8] the
        // first line, [12] panel colour, [13] first line below the panel's top
        layout = new int[14];
        layout[0] = 14;
        layout[2] = 2;
        layout[4] = 1;
        layout[8] = 0;
        layout[12] = 0x000066;
        layout[13] = 4;
    }

    @Override
    public final void render(GraphicsHelper g) {
        // The world is drawn first so the panel, text, overlay and effects all paint over it.
        World.getInstance()
                .render(g);
        Panel.draw(g,
                panelX,
                panelY,
                panelWidth,
                panelHeight,
                layout[12],
                layout[4]
                != 0);
        // One text line per row below the panel's top
        for (int i = layout[8]; i
                < lines.length; i++) {
            BitmapFont.textFont.drawString(g,
                    lines[i],
                    GameCanvas.screenWidth
                    / layout[2],
                    panelY
                    + layout[13]
                    + i
                    * layout[0],
                    layout[2]);
        }
        // Overlay and effects come after the text so they appear above it, and the base scene
        // renders last, on top of everything.
        overlay.render(g);
        effects.render(g);
        super.render(g);
    }

    public final void update() {
        World.getInstance()
                .update();
        // Overlay and effects step only after the world has updated.
        overlay.step();
        effects.step();
    }
}
