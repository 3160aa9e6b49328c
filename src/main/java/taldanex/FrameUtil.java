package taldanex;

import java.util.Random;

/**
 * Picks frame steps at random, so animations made together do not move in step.
 */
public final class FrameUtil {
   static Random random;

   // A step from first to last, both included
   public static int load(int first, int last) {
      // Math.abs keeps the remainder non-negative: first 2 and last 5 give 2..5. last must not be
      // below first.
      return first + Math.abs(random.nextInt() % (last - first + 1));
   }
}
