/*
 * Checked, message-only exception; EncodedToken.fromString raises it for null or empty input.
 */
package records;

/** Thrown by EncodedToken.fromString for a string that holds no token. */
public final class EncodedNameParseException extends Exception {
    public EncodedNameParseException(String message) {
        super(message);
    }
}
