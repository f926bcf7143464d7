/*
 * Checked, message-only exception; EncodedHandle.fromString raises it for null or empty input.
 */
package records;

/** Thrown by EncodedHandle.fromString for a string that holds no handle. */
public final class HandleParseException extends Exception {
    public HandleParseException(String message) {
        super(message);
    }
}
