// Stand-in for the Mobile Ads SDK's offline-signal protobuf message: parsed by protobuf-java as unknown fields.
package com.google.android.gms.internal.ads;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

public class OfflineSignal {
    public final UnknownFieldSet fields;

    private OfflineSignal(UnknownFieldSet fields) {
        this.fields = fields;
    }

    public static OfflineSignal parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return new OfflineSignal(UnknownFieldSet.parseFrom(data));
    }
}
