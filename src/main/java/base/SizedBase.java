/*
 * Holds one int that is fixed at construction and passed in by subclasses.
 */
package base;

/** Keeps the size that a subclass hands it. */
public class SizedBase {
    public final int size;

    public SizedBase(int size) {
        this.size = size;
    }
}
