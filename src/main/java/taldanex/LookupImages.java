package taldanex;

import javax.microedition.lcdui.Image;

public final class LookupImages
{
  public static Image lookupImage;
  // [1] the pixel set, [2] the side: the array has [2] entries for [2] x [2] pixels, so 1; [5] its colour
  private static int[] tableParams;

  static {
      (tableParams = new int[6])[1] = 0;
      tableParams[2] = 1;
      tableParams[5] = 0x88000000;
  }

  // Builds a square RGB image with a single preset pixel from the table parameters.
  public static void initLookupImage() {
      System.gc();
      int[] numArray = new int[tableParams[2]];
      // tableParams[1] must be below tableParams[2], or this store throws
      // ArrayIndexOutOfBoundsException.
      numArray[tableParams[1]] = tableParams[5];
      // Alpha processing is enabled whenever the size is nonzero.
      lookupImage = Image.createRGBImage(numArray, tableParams[2], tableParams[2], tableParams[2] != 0);
  }
}
