/*
 * Callback that NetworkClient runs for each ClientInfo arriving in a server packet.
 */
package network.core.interfaces;

import network.core.source.ClientInfo;

public interface ClientConnectListener {
	void clientConnect(ClientInfo c);
}
