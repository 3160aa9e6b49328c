package taldanex;

// One slot of a RecordStoreHelper cache.
public final class RecordEntry {
}
