package taldanex;

public final class Record {
    public Item item;
    public byte kind;
    public byte level;
    public String label;
    public int index;
    public byte weight;
    public byte step;

    /**
     * Leaves item and label null and every numeric field zero until the caller sets them.
     */
    public Record() {
    }

	
	private static int constants[] = new int[]{-62, 0, 1};

	public static RecordCache instance;
	
	// The record's key as sent, its codes and its version
	public int key;
	public short codes[];
	public int version;
	
	// Sends the record's key in a message, then adds the record to the list
	public static void store(Record record) {
		Database database = Database.getInstance();
		// Only the low 8 bits of the key are sent, so keys above 127 arrive as different values.
		byte key = (byte) record.key;
		Message message = null;
		try {
			(message = new Message((byte) constants[0])).writer().writeByte(key);
			database.connection.send(message);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			message.cleanup();
		}
		// The record is added even when the send throws, because the exception is caught above.
		records.addElement(record);
	}
	
	// Finds a record by key
	public static Record find(short key) {
		// Matches on key rather than the index field, and returns the first match in list order,
		// or null when none matches.
		for (int i = constants[1]; i < records.size(); i++) {
			Record record = (Record) records.elementAt(i);
			if (record.key == key)
				return record;
		}
		return null;
	}
	
	// Checks whether a record with this key exists
	public static boolean containsKey(int key) {
		for (int i = constants[1]; i < records.size(); i++) {
			Record record = (Record) records.elementAt(i);
			if (record.key == key)
				return constants[2] != 0;
		}
		return constants[1] != 0;
	}

	public static LimitedVector records = new LimitedVector(StringDecoder.decode("1E3602065E7D5C510F10"));

	static {
		instance = new RecordCache();
	}
}
