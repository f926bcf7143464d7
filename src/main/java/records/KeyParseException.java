/*
 * Message-only checked exception raised by EncodedKey.fromString on null or empty input.
 */
package records;

/** Thrown by EncodedKey.fromString for a string that holds no key. */
public final class KeyParseException extends Exception {
    public KeyParseException(String message) {
        super(message);
    }
}
