// Stand-in for the Mobile Ads SDK's offline-signal protobuf message: parsed by protobuf-java as unknown fields.
package v3;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.UnknownFieldSet;

public class go {
    public final UnknownFieldSet a;

    private go(UnknownFieldSet a) {
        this.a = a;
    }

    public static go F(byte[] data) throws InvalidProtocolBufferException {
        return new go(UnknownFieldSet.parseFrom(data));
    }
}
