// Stand-in: a small replacement for the outside Transport class that MultiParcelCreator imports,
// which no reachable registry serves. Written from its callers: the authenticator transport names,
// parsed by fromString and passed through a Parcel as their name.
package com.google.android.gms.fido.common;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import transport.UnknownTransportException;

public enum Transport implements Parcelable {
    USB("usb"),
    NFC("nfc"),
    BLE("ble"),
    SMART_CARD("smart-card"),
    HYBRID("hybrid"),
    INTERNAL("internal");

    // Its own creator, not type 2 of the shared one: an unknown name is an error here.
    public static final Parcelable.Creator<Transport> CREATOR = new Parcelable.Creator<Transport>() {
        @Override
        public Transport createFromParcel(Parcel source) {
            try {
                return fromString(source.readString());
            } catch (UnknownTransportException e) {
                throw new BadParcelableException(e);
            }
        }

        @Override
        public Transport[] newArray(int size) {
            return new Transport[size];
        }
    };

    public final String value;

    Transport(String value) {
        this.value = value;
    }

    public static Transport fromString(String value) throws UnknownTransportException {
        for (Transport transport : values()) {
            if (transport.value.equals(value)) {
                return transport;
            }
        }
        throw new UnknownTransportException("Unknown transport: " + value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(value);
    }
}
