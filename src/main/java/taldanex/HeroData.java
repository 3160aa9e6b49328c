package taldanex;

import main.GameCanvas;

/*
Simple data holder for one hero tier: name, icon, cost, base stats and quantity.
*/
public final class HeroData {
    public int id;
    public short tier;
    public String name;
    public String iconPath;
    public short cost;
    public int count;

    public int attack;
    public int speed;
    public int range;
    public int duration;
    public int maxHp;
    public int level;
    public int rank = defaults[0];
    public long timestamp;
    /**
     * Static, so it is filled before any instance initializer reads it. Index 0 is the fallback
     * count and initial rank, 1 is attack and speed, 2 is range, 3 is duration.
     */
    private static int[] defaults = {1, 0, 4, 6};

    /**
     * Overwrites the id given to the constructor.
     */
    public final void setup(int id, int maxHp, int level) {
        this.id = id;
        this.maxHp = maxHp;
        this.level = level;
    }

    public HeroData(int id, short tier, String name, String iconPath, int count, short cost) {
        new Message(StringDecoder.decode("1E100D2E5E525E100B1D07025E404345071B09"));
        this.id = id;
        this.tier = tier;
        this.name = name;
        this.iconPath = iconPath;
        this.cost = cost;
        // Records the canvas time at construction.
        this.timestamp = GameCanvas.currentTime;
        this.count = count;
        // Zero or negative counts become defaults[0], so a new hero always holds at least 1.
        if (this.count <= 0) {
            this.count = defaults[0];
        }
        this.attack = defaults[1];
        this.speed = defaults[1];
        this.range = defaults[2];
        this.duration = defaults[3];
    }

    // The hero as HeroAssetLoader places it: size, mode, position, whether it is active, its
    // action, the file its pictures come from and its current sprite.
    public int width;
    public int mode;
    public int x;
    public int y;
    public boolean enabled;
    public int action;
    public String fileName;
    public Sprite sprite;

    public HeroData() {
    }

    public final void setAction(int action) {
        this.action = action;
    }

    public final String getFileName() {
        return fileName;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    // Makes sprite index (loaded once through ImageLoader) the hero's sprite.
    public final Sprite getSprite(int index) {
        if (ImageLoader.sprites[index] == null)
            ImageLoader.loadSprite(index);
        return sprite = ImageLoader.sprites[index];
    }
}
