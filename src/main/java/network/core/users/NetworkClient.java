/*
 * Sends a ClientInfo handshake, then a background thread reads MessagePackets and hands each
 * ClientInfo payload to every listener; the copy-on-write list lets listeners be added while that
 * thread iterates.
 */
package network.core.users;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import network.core.interfaces.ClientConnectListener;
import network.core.source.ClientInfo;
import network.core.source.MessagePacket;

public class NetworkClient {
	private List<ClientConnectListener> listeners = new CopyOnWriteArrayList<>();

	public void addListener(ClientConnectListener listener)
	{
		listeners.add(listener);
	}

	public void connect(String host, int port, String nick) throws IOException
	{
		Socket s = new Socket(host, port);
		// This must be the first object written, because the server reads exactly one object
		// before queuing the client.
		new ObjectOutputStream(s.getOutputStream()).writeObject(new ClientInfo(nick));
		// Constructing this blocks until the header from the server's ObjectOutputStream arrives.
		ObjectInputStream in = new ObjectInputStream(s.getInputStream());
		new Thread(() -> {
			try
			{
				while(true)
				{
					// Other payloads, such as broadcast strings, are dropped, and any read error
					// ends this thread.
					Object data = ((MessagePacket) in.readObject()).data;
					if(data instanceof ClientInfo)
						for(ClientConnectListener l : listeners)
							l.clientConnect((ClientInfo) data);
				}
			}catch(IOException | ClassNotFoundException e){
				e.printStackTrace();
			}
		}).start();
	}
}
