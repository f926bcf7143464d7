/*
 * A final subclass of SizedBase that passes its size straight to the superclass.
 */
package app.parcel;

import base.SizedBase;

public final class TypedParcelBase extends SizedBase {
    public TypedParcelBase(int size) {
        super(size);
    }
}
