/*
 * Wraps one socket connection opened through the Connector at construction, from a URL built out
 * of a decoded prefix, the host, a decoded separator and the port. Callers then open data streams
 * on it and call close last. Each method catches IOException, prints the stack trace and carries
 * on.
 */
package taldanex;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class SocketHelper {
	
	private SocketConnection connection;
	
    /**
     * Returns null if the stream cannot be opened, so callers must check before writing.
     */
    public final DataOutputStream openOutputStream() {
		try {
			return connection.openDataOutputStream();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

    public final DataInputStream openInputStream() {
		try {
			return connection.openDataInputStream();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public SocketHelper(String hostAddress, int port) {		
		try
	    {    	  
    	    // If opening fails, connection stays null.
    	    connection = (SocketConnection)Connector.open(StringDecoder.decode("1B1A0D0C55400B1F47") + hostAddress + StringDecoder.decode("52") + port);
	    }
	    catch(java.io.IOException ex)
	    {
	        ex.printStackTrace();
	    }
	}
	
	public final void close() {
		try {
			connection.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}	
}
