package taldanex;

public final class Stage {
    public Header header;
    public Scene scene;
    public boolean active;
    public int index;
    public Config config;

    // The loaded level, copied in by HeroPanel.loadLevel
    public static int[] layout;
    public static int goal;
    public static int limit;
    public static int base;
    public static int target;
    public static int number;
    public static int extra;

    // Tile drawing: the stage mode, the strip image drawn under strip tiles, and the x axis
    // that tiles are mirrored around (0: no mirrored copies)
    public static int mode;
    public static javax.microedition.lcdui.Image overlayImage;
    public static int mirrorX;

    public static boolean isMirrored() {
        return mirrorX != 0;
    }

    /**
     * Builds the canvas stage's scene from the loaded layout: one cell per layout entry, holding
     * that entry's number, and starts at the first cell.
     */
    public static void prepare() {
        Stage stage = main.GameCanvas.stage;
        stage.scene = new Scene();
        stage.scene.cells = new Cell[layout.length];
        for (int i = 0; i < layout.length; i++) {
            stage.scene.cells[i] = new Cell();
            stage.scene.cells[i].value = (short) layout[i];
        }
        stage.index = 0;
        stage.active = true;
    }

    // Reloads the stage from the level already copied in.
    public final void load() {
        if (layout != null) {
            prepare();
        }
    }

    public final int getValue() {
        // Throws if scene is null or index falls outside cells.
        return this.scene.cells[this.index].value;
    }
}
