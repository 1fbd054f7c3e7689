// Stand-in for the Mobile Ads SDK's invalid-protobuf exception.
package v3;

import java.io.IOException;

public class z92 extends IOException {
    public z92(String message) {
        super(message);
    }
}
