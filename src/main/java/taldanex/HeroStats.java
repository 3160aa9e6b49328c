package taldanex;

//
// HeroStats: hero stat bar entity
//
public final class HeroStats
implements Entity {

    public short x;
    public int y;
    public int width;
    public int height;
    public int depth;
    public int baseLevel;
    public byte id;
    public int slot;
    public short mode;
    public int heroX;
    public int heroY;
    public int columns;
    public int heroHeight;
    public int heroBuffer;
    public int[] heroLevels;
    public int[] heroCounts;
    public int[] heroFlags;
    public int[] heroTotals;

    //
    // stats: [0] the slot of a bar with none, [1] zero, [2] id, [3] stat columns,
    // [4] row height, [5] buffer width, [15] stat value
    //
    private static int[] stats;

    static {
        stats = new int[16];
        stats[0] = -1;
        stats[1] = 0;
        stats[2] = 1;
        stats[3] = 4;
        stats[4] = 8;
        stats[5] = 120;
        stats[15] = 100;
    }

    //
    // isActive: a bar is active once it has a slot
    //
    public final boolean isActive ()
    {
        return slot != stats[0];
    }

    //
    // refresh: every stat column starts at the base level, with no counts
    // or flags, and its total is the level times the buffer share
    //
    public final void refresh ()
    {
        for (int i = stats[1]; i < columns; i++) {
            heroLevels[i] = baseLevel;
            heroCounts[i] = stats[1];
            heroFlags[i] = stats[1];
            heroTotals[i] = baseLevel * heroBuffer;
        }
    }

    //
    // HeroStats: store position, sizes and slot; when active, also copy
    // the bar layout from the stats array and allocate the per-stat arrays
    //
    public HeroStats(
    	int slotId,
    	short x,
    	short y,
    	int level,
    	int entityId,
    	short mode)
    {
        super();

        this.x = x;
        // Only y goes through Scaler.scale; x is stored unscaled.
        this.y = Scaler.scale(y);
        this.width = level;
        this.baseLevel = level;
        this.depth = entityId;
        this.height = entityId;
        this.id = (byte)stats[2];
        this.slot = slotId;

        // Inactive bars keep no layout and allocate no arrays.
        if (isActive()) {
            this.mode = mode;

    heroX = baseLevel;
    heroY = height;
    columns = stats[3];
    heroHeight = stats[4];
    if (!LookupTables.ready) {

    // heroBuffer is stats[5] divided by columns, so stats[3] must be nonzero here or this throws
    // ArithmeticException; e.g. 120 over 4 gives 30.
    heroBuffer = stats[5]/columns;
    // All four per-stat arrays get one entry per stat column.
    heroLevels = new int[columns];
    heroCounts = new int[columns];
    heroFlags = new int[columns];
    heroTotals = new int[columns];

    refresh();

    }
        }
    }

    //
    // reset: does nothing
    //
    public final void reset ()
    {
    }

    //
    // getStats: stat value at index 15
    //
    public final int getStats ()
    {
        return stats[15];
    }

}
