package taldanex;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public final class HttpDownloader {
    // [0] size of one read
    private static int[] params;

    static {
        (params = new int[1])[0] = 1024;
    }

    /**
     * Reads the whole body at url; null when the URL is refused, the answer is not 200 OK or the
     * read fails.
     */
    public static byte[] download(String url) {
        HttpConnection connection = null;
        InputStream in = null;
        try {
            connection = (HttpConnection) Connector.open(url);
            // Any other code, redirects included, returns null without reading the body; the
            // finally block still closes the connection.
            if (connection.getResponseCode() != HttpConnection.HTTP_OK) {
                return null;
            }
            in = connection.openInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // One 1024-byte buffer is reused, so a 3000-byte body takes at least three reads.
            byte[] chunk = new byte[params[0]];
            int n;
            // The length header may be missing, so read up to the end of the stream
            while ((n = in.read(chunk)) != -1) {
                body.write(chunk, 0, n);
            }
            return body.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            // Errors are printed and turned into null, so the caller cannot tell them from a
            // non-200 answer.
            return null;
        } finally {
            try {
                // The stream is closed before the connection; the null checks cover a failure
                // before either was opened.
                if (in != null) {
                    in.close();
                }
                if (connection != null) {
                    connection.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
