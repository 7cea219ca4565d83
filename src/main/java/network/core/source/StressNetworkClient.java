/*
 * Connects a NetworkClient to localhost on port 10555 with the nick "sprt", after registering a
 * connect listener that prints the nick of each ClientInfo it receives.
 */
package network.core.source;

import java.io.IOException;
import java.net.UnknownHostException;

import network.core.annotations.Annotations;
import network.core.interfaces.ClientConnectListener;
import network.core.users.NetworkClient;

public class StressNetworkClient {

	@Annotations.ClientConnectAnnotation
	private ClientConnectListener cln = new ClientConnectListener() {

		@Override
		public void clientConnect(ClientInfo c) {
			System.out.println(c.getNick());
		}
		
	};
	public static void main(String[] args) throws UnknownHostException, IOException {
		
		NetworkClient c = new NetworkClient();
		// Main is static, so a new StressNetworkClient instance is created only to reach its
		// instance field cln.
		c.addListener(new StressNetworkClient().cln);
		c.connect("localhost", 10555, "sprt");
	}

}
