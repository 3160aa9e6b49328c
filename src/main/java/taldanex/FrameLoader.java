package taldanex;

import java.util.Random;

/**
 * Readies the generator FrameUtil draws frame steps from; the first one made seeds it.
 */
public final class FrameLoader {

   public FrameLoader() {
      // Only the first instance seeds the generator; later ones reuse it.
      if (FrameUtil.random == null) {
         FrameUtil.random = new Random();
      }
   }
}
