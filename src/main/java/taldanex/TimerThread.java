/*
 * Draws per-slot countdown labels for timers and runs a polling thread that hands expired entries
 * to the registry handler. The static config array holds the loop start, draw offset, font
 * argument and thresholds that both paths read. The thread loops while the shared running flag is
 * set, watching the entry at the shared index.
 */
package taldanex;

import main.GameCanvas;

public final class TimerThread
  extends Thread
{
  private static int[] config;
  public static volatile boolean running;
  public static int index;
  
  static {
    initConfig();
  }
  
  private static void initConfig() {
    (config = new int[6])[0] = (0x30 & (0x30 ^ 0xFFFFFFFF));
    config[1] = 13;
    config[2] = 2;
    config[3] = 1500;
    config[4] = 10;
    config[5] = 8;
  }
  
  /**
   * Draws only when every nested condition allows it, including a living player and a state other
   * than RUNNING.
   */
  public static void handle(GraphicsHelper target) { if (GameCanvas.activeTimer == null) { if (Inventory.slots == null) { if (!GameCanvas.screen.running) { if (!GameCanvas.menu.countdownsHidden) { if ((Session.getInstance().player.health != 0) && (!Overlay.getInstance().visible)) { if (GameCanvas.state != GameState.RUNNING) {
        for (int i = config[0]; i < TimerRegistry.timers.length; i++) {
          TimerEntry entry = TimerRegistry.timers[i];
          
          if (entry != null) {
            // For example, duration 5000 started 3200 ms ago leaves 1800, shown as 1 whole second;
            // an expired entry draws an empty string.
            long remaining = entry.duration - (System.currentTimeMillis() - entry.startTime);
            String s = "";
            
            if (remaining > 0L) {
              s = remaining / 1000L + StringDecoder.decode("1B");
            }
            
            // Both coordinates are shifted by config[1], which is 13.
            BitmapFont.textFont.drawString(target, s, TimerRegistry.baseX + TimerRegistry.offsetX[i] + config[1], Session.slotY[i] + config[1], config[2]);
          }
          
        }
        
      }
    } } } } } } 
  public final void run() { try { while (this.running) {
        TimerEntry entry = TimerRegistry.entries[this.index];
        try {
          if (System.currentTimeMillis() - entry.startTime > entry.duration)
          {
            if (Session.getInstance().active) continue;
            TimerRegistry.getHandler().update(entry);
            
            // Durations above 1500 set the handler value to 10.
            if (entry.duration > config[3])
              TimerRegistry.getHandler().value = config[4];
            // An entry whose slot level is 8 pauses the thread for 1500 ms.
            if (entry.slot.level == config[5])
              Thread.sleep(1500L);
          }
        } catch (Exception e) {}
      }
    } catch (Exception e) {}
  }
  
  public static TimerEntry[] getEntries() {
    return TimerRegistry.entries;
  }
}
