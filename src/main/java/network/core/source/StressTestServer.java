/*
 * Starts a NetworkServer on localhost port 10555 and calls broadcast with "Hello" and "test" about
 * every 100 ms until the process is stopped.
 */
package network.core.source;

import java.io.IOException;

import network.core.users.NetworkServer;

public class StressTestServer {

	public static void main(String[] args) throws IOException, InterruptedException {
		NetworkServer s = new NetworkServer();
		s.create("localhost", 10555);
		
		while(true){
			s.broadcast("Hello", "test");
			Thread.sleep(100);
		}

	}

}
