/*
 * A checked exception that carries only its message and adds no fields.
 */
package records;

/** Thrown by EncodedValue.fromString for a string that holds no value. */
public final class ValueParseException extends Exception {
    public ValueParseException(String message) {
        super(message);
    }
}
