/*
 * Serializable nickname that clients send first and the server rebroadcasts on connect.
 */
package network.core.source;

import java.io.Serializable;

public class ClientInfo implements Serializable {
	private String nick;

	public ClientInfo(String nick)
	{
		this.nick = nick;
	}

	public String getNick()
	{
		return nick;
	}
}
