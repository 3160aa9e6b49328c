package taldanex;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;

import main.GameCanvas;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/** The game's client side of the network, on the started game. */
public class NetworkTest {

    @BeforeClass
    public static void start() throws Exception {
        GameStart.start();
    }

    @After
    public void disconnect() {
        // Cleared after each test, so the refused-connection test starts without an open stream.
        Connection.getInstance().out = null;
    }

    private static DataInputStream in(byte[] bytes) {
        return new DataInputStream(new ByteArrayInputStream(bytes));
    }

    // One frame off the wire: its type byte, then its body as a length-prefixed block
    private static DataInputStream frame(DataInputStream wire, int type) throws Exception {
        // A frame is one type byte, then a 4-byte length and that many body bytes.
        assertEquals(type, wire.readByte());
        return in(TaldaNexUtil.readBytes(wire));
    }

    @Test
    public void everySendFramesItsFieldsOntoTheOneConnection() throws Exception {
        // The socket's URL scheme is hidden and refused here, so a byte stream stands where the
        // socket's output stream goes once the connection is open
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Every send goes onto this one stream in call order, and the frames below are read back
        // in that order.
        Connection.getInstance().out = new DataOutputStream(bytes);
        Record record = new Record();
        record.key = 300;
        Record.store(record);
        ImageCache.lookup("net", new SyncHashtable());
        Service.getInstance().requestUpdate();
        Service.getInstance().sendAction((short) 5, (byte) 2);
        Client.getInstance().submit("first", "second");
        MessageDispatcher dispatcher = new MessageDispatcher();
        (dispatcher.loginInfo = new TextInput()).setText("player");
        dispatcher.baseIndex = 1;
        dispatcher.offset = 1;
        // grid[baseIndex][offset] is the 200 that goes out, cut to one byte.
        dispatcher.grid = new int[][] {null, {0, 200}};
        dispatcher.handleMessage(8000, null);

        DataInputStream wire = in(bytes.toByteArray());
        DataInputStream body = frame(wire, -62);
        // only the low 8 bits of the key go out
        assertEquals((byte) 300, body.readByte());
        assertEquals(0, body.available());
        assertEquals("net", frame(wire, 66).readUTF());
        assertEquals(0, frame(wire, -29).available());
        body = frame(wire, -30);
        assertEquals(5, body.readShort());
        assertEquals(2, body.readByte());
        body = frame(wire, -31);
        assertEquals("first", body.readUTF());
        assertEquals("second", body.readUTF());
        body = frame(wire, -28);
        assertEquals(2, body.readByte());
        assertEquals("player", body.readUTF());
        assertEquals(1, body.readByte());
        assertEquals((byte) 200, body.readByte());
        assertEquals(0, body.available());
        // Nothing beyond these frames was written.
        assertEquals(0, wire.available());
    }

    @Test
    public void refusedConnectionLeavesTheGameRunning() throws Exception {
        // With no stream set, sends attempt the refused connection. They must return without
        // throwing and leave the stream null.
        Service.getInstance().sendAction((short) 5, (byte) 0);
        Stream.getInstance().sender.send(new Packet((byte) 1));
        assertNull(Connection.getInstance().out);
        assertNull(HttpDownloader.download(new StringBuffer(String.valueOf(Config.source))
                .append(StringDecoder.decode("3B180F0B5C")).append(0).toString()));
        int frame = GameCanvas.frameCount;
        // The canvas loop must still paint a new frame within 100 x 20 ms.
        for (int i = 0; i < 100 && GameCanvas.frameCount == frame; i++) {
            Thread.sleep(20);
        }
        assertTrue(GameCanvas.frameCount > frame);
    }

    @Test
    public void byteStreamHolderReadsBackWhatItWrote() throws Exception {
        ByteStreamHolder out = new ByteStreamHolder((byte) 9);
        out.getDataOut().writeInt(123456);
        out.close();
        ByteStreamHolder in = new ByteStreamHolder(out.type, out.toByteArray());
        // Reads back the int it wrote. A further read runs past the end and throws EOFException.
        assertEquals(123456, in.readInt());
        try {
            in.readInt();
            fail();
        } catch (Exception e) {
            assertTrue(e instanceof EOFException);
        }
    }

    @Test
    public void readBytesTakesOneLengthPrefixedBlock() throws Exception {
        // Length 2 as a big-endian int, then 5 and 6. The 7 stays unread for the next reader.
        byte[] block = {0, 0, 0, 2, 5, 6, 7};
        Data data = new Data((byte) 1, block);
        assertArrayEquals(new byte[] {5, 6}, TaldaNexUtil.readBytes(data));
        assertEquals(7, data.getStream().readByte());
        assertArrayEquals(new byte[] {5, 6}, TaldaNexUtil.readBytes(in(block)));
        // a negative length, a block cut short, a length cut short
        byte[][] broken = {{-1, -1, -1, -1, 5}, {0, 0, 0, 3, 5, 6}, {0, 0}};
        for (int i = 0; i < broken.length; i++) {
            // Each broken block gives null rather than an exception, from a Data and from a plain
            // stream alike.
            assertNull(TaldaNexUtil.readBytes(new Data((byte) 1, broken[i])));
            assertNull(TaldaNexUtil.readBytes(in(broken[i])));
        }
    }

    @Test
    public void downloadReadsTheWholeBodyAndNullOtherwise() throws Exception {
        // 3000 bytes whose values wrap every 256, so a misplaced or missing chunk breaks the
        // comparison.
        final byte[] body = new byte[3000];
        for (int i = 0; i < body.length; i++) {
            body[i] = (byte) i;
        }
        com.sun.net.httpserver.HttpServer server = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new com.sun.net.httpserver.HttpHandler() {
            public void handle(com.sun.net.httpserver.HttpExchange x) throws java.io.IOException {
                boolean found = x.getRequestURI().getPath().equals("/body");
                // Length -1 sends a 404 with no body.
                x.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
                x.getResponseBody().write(found ? body : new byte[0]);
                x.close();
            }
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            assertArrayEquals(body, HttpDownloader.download(base + "/body"));
            // A non-200 response gives null.
            assertNull(HttpDownloader.download(base + "/missing"));
        } finally {
            // Stopped in finally, so a failed assertion doesn't leave the server bound.
            server.stop(0);
        }
    }
}
