package taldanex;

import javax.microedition.lcdui.Image;

public final class ImageCache
{
  public static void loadImages()
  {
    // Loading runs only once; later calls return at once while cachedImages is non-null.
    if (cachedImages == null)
    {
      Image[] images = new Image[imageIndices[0]];
      
      images[imageIndices[1]] = LookupTables.lookup(StringDecoder.decode("471C03001F765857585B1E0957"));
      images[imageIndices[2]] = LookupTables.lookup(StringDecoder.decode("471C03001F765857595B1E0957"));
      images[imageIndices[3]] = LookupTables.lookup(StringDecoder.decode("471C03001F7658575A5B1E0957"));
      images[imageIndices[4]] = LookupTables.lookup(StringDecoder.decode("471C03001F7658575B5B1E0957"));
      
      // Publish the array only after all four slots are filled.
      cachedImages = images;
      
      // Requests collection after loading.
      System.gc();
    }
  }
}
