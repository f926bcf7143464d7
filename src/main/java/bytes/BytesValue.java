/*
 * Wraps bytes that callers cannot change: copyOf stores a copy, and toByteArray returns a fresh
 * clone on each call.
 */
package bytes;

import java.util.Arrays;

/** Immutable bytes. */
public final class BytesValue {
    private final byte[] bytes;

    private BytesValue(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Copies the first length bytes. */
    public static BytesValue copyOf(byte[] bytes, int length) {
        // A length past the end of the source pads with zero bytes; a negative length throws.
        return new BytesValue(Arrays.copyOf(bytes, length));
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
