/*
 * Holds one nested marker annotation with no members and default retention.
 */
package network.core.annotations;

public class Annotations {
	public @interface ClientConnectAnnotation {}
}
