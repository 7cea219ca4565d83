/*
 * A background thread accepts clients, reads each one's ClientInfo, pairs a fresh queue with a
 * SendThread on that socket's output, and broadcasts the ClientInfo tagged "connect"; broadcast
 * appends to each queue under its lock and notifies.
 */
package network.core.users;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import network.core.source.ClientInfo;
import network.core.source.MessagePacket;
import network.core.source.SendThread;

public class NetworkServer {
	/**
	 * Concurrent because the accept thread inserts while broadcast callers iterate and remove.
	 */
	private Map<SendThread, LinkedList<MessagePacket>> queues = new ConcurrentHashMap<>();

	public void create(String host, int port) throws IOException
	{
		ServerSocket server = new ServerSocket(port, 50, InetAddress.getByName(host));
		new Thread(() -> {
			while(true)
			{
				try
				{
					Socket s = server.accept();
					// Further accepts wait until this client sends its ClientInfo.
					ClientInfo info = (ClientInfo) new ObjectInputStream(s.getInputStream()).readObject();
					LinkedList<MessagePacket> queue = new LinkedList<>();
					queues.put(new SendThread(new ObjectOutputStream(s.getOutputStream()), queue, info.getNick()), queue);
					broadcast(info, "connect");
				}catch(IOException | ClassNotFoundException e){
					e.printStackTrace();
				}
			}
		}).start();
	}

	public void broadcast(Object data, String tag)
	{
		// Dead senders are pruned lazily, only when the next broadcast runs.
		queues.keySet().removeIf(t -> !t.isAlive());
		for(LinkedList<MessagePacket> queue : queues.values())
		{
			synchronized (queue)
			{
				queue.add(new MessagePacket(data, tag));
				queue.notify();
			}
		}
	}
}
