package transport;

/** Thrown by Transport.fromString for a name that names no transport. */
public final class UnknownTransportException extends Exception {
    public UnknownTransportException(String message) {
        super(message);
    }
}
