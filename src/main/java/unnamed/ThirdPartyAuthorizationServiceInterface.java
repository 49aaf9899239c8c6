/*
 * Supplies big as the bound interface type through b, turns an IBinder into it through big.a_2.y,
 * and passes s0 and a creation message to z4g.i.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class ThirdPartyAuthorizationServiceInterface extends okg<big> {
    public static final String s0;

    static {
        s0 = "xsf";
    }

    public ThirdPartyAuthorizationServiceInterface() {
        z4g.i(s0, "ThirdPartyAuthorizationServiceInterface created");
    }

    @Override
    public Class<big> b() {
        return big.class;
    }

    @Override
    public IInterface a(IBinder iBinder) {
        return big.a_2.y(iBinder);
    }
}
