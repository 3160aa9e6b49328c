/*
 * Draws a marker over visible board cells when certain positions are blocked. The static block
 * fills the parameter table, then reads the enabled flag from Config. draw sets the colour (0, 0,
 * 102), walks the visible window of Board.cells, and probes Board.isBlocked at pixel positions
 * scaled by 24. Qualifying cells get a 24-pixel square shifted down 8 pixels.
 */
package taldanex;

public final class HeroRenderer
{
    public static boolean enabled;
    /**
     * Six values set by initParams, indexed 0 to 5 by draw.
     */
    private static int[]  params;
    
    static {
        // Must run before draw reads params.
        initParams();
        enabled = Config.getBoolean(StringDecoder.decode("241A1920425541580116"));
    }
    
    public static void draw(final Screen screen) {
        screen.graphics.setColor(HeroRenderer.params[0], HeroRenderer.params[0], HeroRenderer.params[1]);
        // Cells are row-major with Board.columns per row, so column i and row j give index j *
        // columns + i.
        for (int i = Limits.startX; i < Limits.endX; ++i) {
            for (int j = Limits.startY; j < Limits.endY; ++j) {
                if (Board.cells[j * Board.columns + i] != 0) {
                    // Skip the cell unless none of its probes are blocked, or its own position is blocked
                    if (!(!Board.isBlocked(i * HeroRenderer.params[2], (j + HeroRenderer.params[3]) * HeroRenderer.params[2], HeroRenderer.params[4]) && !Board.isBlocked(i * HeroRenderer.params[2], (j + HeroRenderer.params[4]) * HeroRenderer.params[2], HeroRenderer.params[4]) && !Board.isBlocked(i * HeroRenderer.params[2], j * HeroRenderer.params[2], HeroRenderer.params[4]) || Board.isBlocked(i * HeroRenderer.params[2], j * HeroRenderer.params[2], HeroRenderer.params[4]))) {
                        continue;
                    }
                    // Column 0 gets a filled square; every other column gets an outline.
                    if (i > 0) {
                        screen.graphics.drawRect(i * Board.cellSize, j * Board.cellSize + HeroRenderer.params[5], HeroRenderer.params[2], HeroRenderer.params[2]);
                    }
                    else {
                        screen.graphics.fillRect(i * Board.cellSize, j * Board.cellSize + HeroRenderer.params[5], HeroRenderer.params[2], HeroRenderer.params[2]);
                    }
                }
            }
        }
    }
    
    private static void initParams() {
        (HeroRenderer.params = new int[6])[0] = 0;
        HeroRenderer.params[1] = 102;
        HeroRenderer.params[2] = 24;
        HeroRenderer.params[3] = 1;
        HeroRenderer.params[4] = 2;
        // 0xa ^ 2 gives 8, the vertical offset added to each rectangle.
        HeroRenderer.params[5] = 0xa ^ 2;
    }
}
