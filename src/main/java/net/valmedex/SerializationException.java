/*
 * Only carries a cause; TrackEntry and TrackList wrap JSON put failures in it.
 */
package net.valmedex;

/**
 * A record could not be written or read.
 */
public class SerializationException extends Exception {
    public SerializationException(Throwable cause) {
        super(cause);
    }
}
