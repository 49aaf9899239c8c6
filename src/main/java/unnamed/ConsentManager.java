package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's consent platform: reports, per SDK name, whether the user consented (the web pages
 * receive these as cookies). UserCentricsConsentManager is the app's one.
 */
public interface ConsentManager {

    void fetchConsentStatus(Function1<? super Map<String, Boolean>, Unit> onSuccess);
}
