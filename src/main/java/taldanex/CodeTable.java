package taldanex;

public final class CodeTable {
   public String description;
   public String label;
   public String tag;
   public int weight;
   public int index;
   public int total;
   public int count;
   public int extra;
   public short code;
   public short flags;
   public short level;
   public short rank;
   public byte mark;
   /**
    * Shared by the constructor and lookup: entry 0 is the starting code, and entries 1 and 2 are
    * values that lookup matches.
    */
   private static int[] codes;

   static {
      CodeTable.codes = new int[]{-1, 1, 2};
   }

   public CodeTable() {
      super();
      // Each new instance starts with code -1, which lookup turns into the empty string.
      CodeTable.this.code = (short)CodeTable.codes[0];
   }

   // Maps 0, 1 and 2 to their texts; any other value gives an empty string.
   public static String lookup(int i) {
      String ret;
      // Zero is tested as a literal rather than through codes[0], which holds -1.
      if(i == 0) {
         ret = Texts.firstLabel;
      } else if(i == CodeTable.codes[1]) {
         ret = Texts.secondLabel;
      } else if(i == CodeTable.codes[2]) {
         ret = Texts.thirdLabel;
      } else {
         ret = "";
      }

      return ret;
   }
}
