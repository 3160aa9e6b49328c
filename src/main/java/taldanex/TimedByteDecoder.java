package taldanex;

public class TimedByteDecoder
    extends BaseComponent
{

  // Stores the given byte and int values and stamps both time fields with the current time.
  public final void setState(byte state, int value)
  {
    stateByte = state;
    // One clock read feeds both fields, so startTime and lastUpdateTime hold the identical
    // instant.
    lastUpdateTime = startTime = System.currentTimeMillis();
    stateValue = value;
    new StringBuffer(StringDecoder.decode("011B4E15511442550B1A00030D14"))
      .append(stateValue);
    // Fired last, after every field is assigned.
    Notifier.fire();
  }

}
