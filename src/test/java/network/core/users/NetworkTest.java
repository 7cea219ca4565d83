package network.core.users;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

public class NetworkTest {
	@Test(timeout = 10000)
	public void listenerHearsEachConnect() throws Exception
	{
		new NetworkServer().create("localhost", 10556);
		List<String> nicks = new CopyOnWriteArrayList<>();
		NetworkClient a = new NetworkClient();
		a.addListener(c -> nicks.add(c.getNick()));
		a.connect("localhost", 10556, "a");
		new NetworkClient().connect("localhost", 10556, "b");
		while(nicks.size() < 2)
			Thread.sleep(10);
		assertEquals(List.of("a", "b"), nicks);
	}
}
