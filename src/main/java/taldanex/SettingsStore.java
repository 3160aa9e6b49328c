package taldanex;

/**
 * The settings store: each setting is one byte in its own record, read back by Config.getBoolean.
 */
public final class SettingsStore {

    public static void save(String key, int value) {
        RecordStoreHelper.writeByte(key, value);
    }
}
