/*
 * Holds per-hero counters, labels, lives, score and two animations, plus a static table of fifteen
 * fixed integers that the instance field initializer reads.
 */
package taldanex;

import main.GameCanvas;

public final class HeroTable extends BaseEntity implements Updatable {
  /**
   * The static block fills values before any instance exists, so this is always
   * GameCanvas.screenWidth minus 20.
   */
  private int offsetX = GameCanvas.screenWidth - HeroTable.values[0];
  private int counter;
  public static HeroTable instance;
  private int timer;
  private String[] labels;
  private int lives;
  private int score;
  private Animation frames;
  private static int[] values;
  private Animation portrait;

  static {
    (values = new int[15])[0] = 20;
    values[1] = 320;
    values[2] = 2;
    values[3] = 150;
    values[4] = 1;
    values[5] = 110;
    values[6] = 10;
    values[7] = 35;
    values[8] = 0;
    values[9] = 18;
    values[10] = 85;
    values[11] = 5;
    values[12] = -1;
    values[13] = 15;
    values[14] = 8;
  }
}
