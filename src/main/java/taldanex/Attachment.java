package taldanex;

/**
 * What an entry carries along: the kind given when it is made.
 */
public final class Attachment {
    public int kind;

    /**
     * The kind is kept as given; no range is checked.
     */
    public Attachment(int kind) {
        this.kind = kind;
    }
}
