/*
 * Serializable pair of payload and tag; the server builds a new one per client queue.
 */
package network.core.source;

import java.io.Serializable;

public class MessagePacket implements Serializable {
	public Object data;
	public String tag;

	public MessagePacket(Object data, String tag)
	{
		this.data = data;
		this.tag = tag;
	}
}
