/*
 * Holds one configuration record filled in by the constructor; its public fields can still be
 * changed afterwards.
 */
package taldanex;

public final class GameConfig {
    public short code;
    public String title;
    public String label;
    public byte level;
    public byte mode;
    public int count;
    public short limit;
    public short weight;
    public boolean enabled;

    public GameConfig(short code, byte level, byte mode, String title,
                      String label, int count, short limit, short weight, boolean enabled) {
        this.code = code;
        this.level = level;
        this.mode = mode;
        // Only title and label pass through TextUtil.format; the numeric and flag arguments are
        // stored exactly as given.
        this.title = TextUtil.format(title);
        this.label = TextUtil.format(label);
        this.count = count;
        this.limit = limit;
        this.weight = weight;
        this.enabled = enabled;
    }
}
