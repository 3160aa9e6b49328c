package taldanex;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LookupTables
        extends BaseTables
        implements TableSource {

    // Reads each table's two dimensions and its data from the numbered resource.
    private static void load(byte[] bytes)
            throws IOException {
        for (int i = bounds[0]; i < bounds[1]; i++) {
            InputStream stream = Resources.open(StringDecoder.decode("4718170A51441E") + bytes[i]);
            DataInputStream stream1 = new DataInputStream(stream);
            // Each dimension is a single unsigned byte, 0 to 255, so a table holds at most 255 *
            // 255 entries.
            TableData.chars[i] = (char)stream1.read();
            TableData.keys[i] = (char)stream1.read();
            // The array is sized by available(), so the product of the two dimensions must not
            // exceed it.
            TableData.codes[i] = new int[stream1.available()];
            for (int j = bounds[0]; j < TableData.chars[i] * TableData.keys[i]; j++)
                TableData.codes[i][j] = stream1.read();
            // This has the same length as codes and starts all zeros.
            TableData.sizes[i] = new int[TableData.codes[i].length];
        }

    }

    public static LookupTables getInstance() {
        if (instance == null)
            instance = new LookupTables();
        return instance;
    }
}
