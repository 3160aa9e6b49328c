package taldanex;

public final class HeroState 
{
	private static int[] codes;
		
	static 
	{
		codes = new int[3];
		
		codes[0] = -999;
		codes[1] = 1;
		codes[2] = 0;
	}
	
	public int mode;
	public int limit;
	public int x;
	public int y;
	public int width;
	public int height;
	public boolean enabled;
	public HeroTarget target;
	public boolean flagB;
	public boolean flagC;
	public int offset;
	public int score;
	public int count;
	
	public HeroState()
	{
		// Both limit and offset start at codes[0], -999, so a new state has neither set until
		// assigned.
		limit = codes[0];
		offset = codes[0];
		// Booleans come from codes: enabled starts true, flagB and flagC false.
		enabled = (0 != codes[1]);
		flagC = (0 != codes[2]);
		flagB = (0 != codes[2]);
	}
}
