package taldanex;

public final class Stage {
    public Header header;
    public Scene scene;
    public boolean active;
    public int index;
    public Config config;

    public final int getValue() {
        // Throws if scene is null or index falls outside cells.
        return this.scene.cells[this.index].value;
    }
}
