/*
 * Holds settings for one animation: the constructor fills defaults from a static lookup table,
 * configure may replace the frame sequence and its sizes, and paint draws a line that moves with
 * the shared game frame counter.
 */
package taldanex;

import main.GameCanvas;

public final class Animation {

   public short weight;
   public int speed;
   public int index;
   public int height;
   public int stride;
   int[] frames;
   public int alpha;
   public int width;
   public int xOffset;
   public int yOffset;
   public int frameDelay;
   public int frameCount;
   public int loopCount;
   public int startFrame;
   public int endFrame;
   int counter;
   /**
    * Every constant in the constructor and paint is read from this table by index, so it needs all
    * nine entries.
    */
   private static int[] FRAME_TABLE;

   static {
      FRAME_TABLE = new int[9];
      FRAME_TABLE[0] = -1;
      FRAME_TABLE[1] = 0;
      FRAME_TABLE[2] = 4;
      FRAME_TABLE[3] = 1;
      FRAME_TABLE[4] = 2;
      FRAME_TABLE[5] = 3;
      FRAME_TABLE[6] = 60;
      FRAME_TABLE[7] = 10;
      FRAME_TABLE[8] = 5;
   }

   /**
    * A startFrame of zero or less leaves every field unchanged; otherwise the caller's array is
    * kept by reference, not copied.
    */
   public final void configure(int startFrame, int[] frames, int height, int stride) {
      if (startFrame <= 0) {
         return;
      } else {
         this.startFrame = startFrame;
         this.frames = frames;
         this.height = height;
         this.stride = stride;
      }
   }

   public Animation() {
      new FrameLoader();
      this.startFrame = FRAME_TABLE[0];
      this.height = FRAME_TABLE[1];
      this.stride = FRAME_TABLE[1];
      // Builds {0, 1, 2, 1}: slot 0 keeps its default zero.
      int[] sequence = new int[FRAME_TABLE[2]];
      sequence[FRAME_TABLE[3]] = FRAME_TABLE[3];
      sequence[FRAME_TABLE[4]] = FRAME_TABLE[4];
      sequence[FRAME_TABLE[5]] = FRAME_TABLE[3];
      this.frames = sequence;
      this.alpha = FrameUtil.load(FRAME_TABLE[1], FRAME_TABLE[5]);
   }

   public final void paint() {
      // shifts the drawing by one pixel during the second half of every 10-tick cycle
      int phase = GameCanvas.frameCount % FRAME_TABLE[7];
      // With xOffset 10, phase 7 gives an end x of 14 and phase 5 gives 13.
      Screen.graphics.drawLine(FRAME_TABLE[6], this.index, this.xOffset + FRAME_TABLE[5]
            + (phase > FRAME_TABLE[8] ? FRAME_TABLE[3] : FRAME_TABLE[1]), FRAME_TABLE[3]);
   }
}
