package taldanex;

/**
 * Something on stage that is stepped once a frame; pendingIndex holds a chosen index until the
 * game is ready for it.
 */
public class Actor
{
    /**
     * Starts at 0 until an index is chosen.
     */
    public int pendingIndex;

    // A plain actor has no step of its own; subclasses step theirs first
    public void update()
    {
    }
}
