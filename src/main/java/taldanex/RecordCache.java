package taldanex;

// The shared record cache Record keeps in Record.instance.
public final class RecordCache {
}
