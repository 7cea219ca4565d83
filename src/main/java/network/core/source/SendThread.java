/*
 * Runs a background thread that takes MessagePacket objects from a shared queue and writes them to
 * an object stream in queue order. Producers must add to that same queue while holding its lock
 * and then notify it. The thread starts itself in the constructor and stops on an interrupt or a
 * write error.
 */
package network.core.source;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedList;
import java.util.Queue;

public class SendThread extends Thread {
	private ObjectOutputStream output;
	private Queue<MessagePacket> queue;
	
	public SendThread (ObjectOutputStream stream, LinkedList<MessagePacket> queue)
	{
		this.output = stream;
		this.queue = queue;
		// The thread starts before its name is set, so run may already be executing under the
		// default name.
		super.start();
		super.setName("SendThread");
	}

	public SendThread (ObjectOutputStream stream, LinkedList<MessagePacket> queue, String name)
	{
		this(stream, queue);
		super.setName("SendThread - " + name);	//Always call this after, otherwise the former will override the latter
	}
	
	public void run()
	{

		while(true)
		{
			try
			{
				MessagePacket obj;				
				synchronized (queue)
				{					
					if(queue.isEmpty())
					{
						queue.wait();
						// Rechecks emptiness after waking, so a spurious wakeup or a notify with
						// nothing queued just waits again.
						continue;
					}
					obj = queue.remove();
				}
				// The write happens outside the lock, so producers are not blocked during stream
				// I/O.
				output.writeObject(obj);
				
			}catch(InterruptedException ie){
				// An interrupt or a failed write ends this loop.
				break;
			}catch(IOException ie){
				ie.printStackTrace();
				break;
			}
		}
	}
	

}
