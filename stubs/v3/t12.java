// Stand-in for the Mobile Ads SDK's copy of Tink's FIPS switch, handing on to Tink itself.
package v3;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.util.logging.Logger;

public class t12 {
    public static final Logger a = Logger.getLogger(t12.class.getName());

    public static boolean a() {
        return TinkFipsUtil.useOnlyFips();
    }
}
