package taldanex;

import main.GameCanvas;

public final class Menu
  implements Component
{
  public final void draw(GraphicsHelper g, int x, int y)
  {
    // The entry's style selects the font used for its caption
    BitmapFont font = BitmapFont.defaultFont;
    // Style 0 is plain, 1 bold, 2 highlight, and any other value keeps the default font.
    if (style == 0) {
      font = BitmapFont.plainFont;
    } else if (style == layout[3]) {
      font = BitmapFont.boldFont;
    } else if (style == layout[4]) {
      font = BitmapFont.highlightFont;
    }
    // States 0, 1 and 2 pick the layout; the caption sits at offset (3, 1) and the second line at
    // (3, 11).
    if (state == 0)
    {
      font.drawString(g, caption, x + layout[5], y + layout[3], layout[0]);
      // The first title gets a suffix only when there are several titles; dimmed 0 draws it in
      // smallFont, any other value in dimFont.
      if (dimmed == 0) {
        BitmapFont.smallFont.drawString(g, new StringBuffer(String.valueOf(titles[layout[0]])).append(titles.length > layout[3] ? StringDecoder.decode("465B40") : "").toString(), x + layout[5], y + layout[6], layout[0]);
      } else {
        BitmapFont.dimFont.drawString(g, new StringBuffer(String.valueOf(titles[layout[0]])).append(titles.length > layout[3] ? StringDecoder.decode("465B40") : "").toString(), x + layout[5], y + layout[6], layout[0]);
      }
      // Elapsed time, right-aligned against the screen edge
      BitmapFont.smallFont.drawString(g, new StringBuffer(String.valueOf(TaldaNexUtil.formatValue(elapsedSeconds))).append(" ").append(Texts.suffixText).toString(), x + GameCanvas.screen.width - layout[5], y + layout[3], layout[3]);
    }
    if (state == layout[3])
    {
      font.drawString(g, new StringBuffer(String.valueOf(caption)).append(StringDecoder.decode("485D")).append(progress).append(StringDecoder.decode("47")).append(total).append(StringDecoder.decode("41")).toString(), x + layout[5], y + layout[3], layout[0]);
      BitmapFont.infoFont.drawString(g, new StringBuffer(String.valueOf(Texts.prefixText)).append(" ").append(TaldaNexUtil.formatValue(elapsedSeconds)).append(" ").append(Texts.suffixText).toString(), x + layout[5], y + layout[6], layout[0]);
    }
    if (state == layout[4])
    {
      font.drawString(g, caption, x + layout[5], y + layout[3], layout[0]);
      BitmapFont.infoFont.drawString(g, Texts.statusText, x + layout[5], y + layout[6], layout[0]);
    }
  }
  
  public final void onEvent(int type, Object source) {}
  
  public final void tick()
  {
    // startTime is in whole seconds, e.g. start 100 and now 125 gives 25; a startTime of 0 leaves
    // elapsedSeconds unchanged.
    if (startTime != 0L) {
      elapsedSeconds = ((int)(System.currentTimeMillis() / 1000L - startTime));
    }
  }
  
  public int itemIndex;
  public String[] labels;
  private int elapsedSeconds;
  public int total;
  public static LimitedVector items;
  public int state;
  public String caption;
  public byte dimmed;
  private static int[] layout;
  public String[] titles;
  public long startTime;
  public byte style;
  public int progress;
  public int id;
  
  static
  {
    (layout = new int[7])[0] = (0x1e & (0x1e ^ -1));
    layout[1] = -1;
    layout[2] = 20;
    layout[3] = 1;
    layout[4] = 2;
    layout[5] = 3;
    layout[6] = 11;
    items = new LimitedVector(StringDecoder.decode("1E552302434750570D"));
  }
  
  public static void insertOrRemove(Menu entry, int position, boolean toFront)
  {
    for (int i = layout[0]; i < items.size(); i++)
    {
      Menu current;
      // An entry with the same id is replaced in place, or moved to the front when toFront is
      // true, and the method returns, so the size cap below is skipped.
      if ((current = (Menu)items.elementAt(i)).id == entry.id)
      {
        items.removeElement(current);
        if (!toFront)
        {
          items.insertElementAt(entry, i);
          return;
        }
        items.insertElementAt(entry, layout[0]);
        return;
      }
      // Drop entries whose progress has reached their total
      if ((current.total != 0) && (current.progress == current.total)) {
        items.removeElement(current);
        // The next entry now stands at i
        i--;
      }
    }
    // With no id match, -1 appends at the end and any other value inserts at the front.
    if (position == layout[1]) {
      items.addElement(entry);
    } else {
      items.insertElementAt(entry, layout[0]);
    }
    // This caps the list at 20 entries by dropping the last one; it removes only one per call.
    if (items.size() > layout[2]) {
      items.removeElementAt(items.size() - layout[3]);
    }
  }
}
