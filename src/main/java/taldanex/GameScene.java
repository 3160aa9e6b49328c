package taldanex;
import main.LookupTables;

/**
 * Composes the in-game screen from focused scene parts.
 */
public final class GameScene extends BaseScene implements Renderable {

    @Override
    public final void render(GraphicsHelper g) {
        // The world is drawn first so the panel, text, overlay and effects all paint over it.
        World.getInstance()
                .render(g);
        Panel.draw(g,
                panelX,
                panelY,
                panelWidth,
                panelStyle,
                layout[12],
                layout[4]
                != 0);
        // One text line per row below the panel's top
        for (int i = layout[8]; i
                < lines.length; i++) {
            TextRenderer.font.draw(g,
                    lines[i],
                    LookupTables.screenWidth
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
