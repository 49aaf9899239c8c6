package unnamed;

import com.lormevan.consumer.auth.bureauSDKIntegration.BureauData;

/** Keeps the bureau data of the phone sign-in option that the login config last gave. */
public final class BureauDataHolder {
    private static volatile BureauData bureauData;

    private BureauDataHolder() {
    }

    public static void store(BureauData data) {
        bureauData = data;
    }

    public static BureauData get() {
        return bureauData;
    }
}
