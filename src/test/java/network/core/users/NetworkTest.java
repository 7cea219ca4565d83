/*
 * Connects a NetworkClient and a raw socket, expects listener a to hear both nicks in order, then
 * waits for b's sender to end after b closes.
 */
package network.core.users;

import static org.junit.Assert.assertEquals;

import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

import network.core.source.ClientInfo;

public class NetworkTest {
	@Test(timeout = 10000)
	public void connectsAreHeardAndDropsEndSenders() throws Exception
	{
		NetworkServer server = new NetworkServer();
		server.create("localhost", 10556);
		List<String> nicks = new CopyOnWriteArrayList<>();
		NetworkClient a = new NetworkClient();
		a.addListener(c -> nicks.add(c.getNick()));
		a.connect("localhost", 10556, "a");
		// The raw socket writes the ClientInfo handshake but never reads.
		Socket b = new Socket("localhost", 10556);
		new ObjectOutputStream(b.getOutputStream()).writeObject(new ClientInfo("b"));
		while(nicks.size() < 2)
			Thread.sleep(10);
		assertEquals(List.of("a", "b"), nicks);
		b.close();
		// Each broadcast gives b's sender something to write to its closed socket; the test
		// timeout bounds the wait.
		while(Thread.getAllStackTraces().toString().contains("SendThread - b"))
			server.broadcast("Hello", "test");
	}
}
