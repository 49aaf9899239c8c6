// Stand-in for the Amazon Pay silent-pay SDK's authorization response (amazonpay.silentpay.b), which the
// payment presenter reads when no APayError came back; the SDK is not served by the registry. The
// stand-in never authorizes: its status is DENIED and it carries no code.
package amazonpay.silentpay;

import android.content.Intent;

public class b {

    /** Authorization statuses that the presenter acts on. */
    public enum a_2 {
        GRANTED,
        DENIED
    }

    /** The authorization response of an SDK result: always a denial here. */
    public static b a(Intent data) {
        return new b();
    }

    /** The authorization code (none without the SDK). */
    public String b() {
        return null;
    }

    /** The client id (none without the SDK). */
    public String c() {
        return null;
    }

    /** The redirect uri (none without the SDK). */
    public String d() {
        return null;
    }

    /** The authorization status. */
    public a_2 e() {
        return a_2.DENIED;
    }
}
