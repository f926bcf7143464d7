/*
 * Checked, message-only exception; StringCodeValue.fromString raises it for null or empty input.
 */
package records;

/** Thrown by StringCodeValue.fromString for a string that holds no code. */
public final class CodeParseException extends Exception {
    public CodeParseException(String message) {
        super(message);
    }
}
