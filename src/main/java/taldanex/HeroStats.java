package taldanex;

import main.LookupTables;

//
// HeroStats: hero stat bar entity
//
public final class HeroStats
implements Entity {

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
    	short canModify)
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
            this.mode = canModify;

    heroX = baseLevel;
    heroY = height;
    heroWidth = stats[3];
    heroHeight = stats[4];
    if (!LookupTables.valid) {

    // heroBuffer is stats[5] divided by heroWidth, so stats[3] must be nonzero here or this throws
    // ArithmeticException; e.g. 120 over 4 gives 30.
    heroBuffer = stats[5]/heroWidth;
    // All four per-stat arrays get heroWidth entries, one per stat column.
    heroLevels = new int[heroWidth];
    heroCounts = new int[heroWidth];
    heroFlags = new int[heroWidth];
    heroTotals = new int[heroWidth];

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
