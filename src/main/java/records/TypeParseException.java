/*
 * A checked exception that carries only the message given to it.
 */
package records;

/** Thrown by EncodedType.fromString for a string that holds no type. */
public final class TypeParseException extends Exception {
    public TypeParseException(String message) {
        super(message);
    }
}
