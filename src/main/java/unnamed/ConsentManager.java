package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The app's consent platform: reports, per SDK name, whether the user consented (the web pages
 * receive these as cookies). UserCentricsConsentManager is the app's one.
 */
public interface ConsentManager {

    /** Starts the consent platform; the listener hears each SDK's consent when it is known. */
    void initialize(Application app, UserConsentListener userConsentListener);

    /** Shows the consent dialog if the user has yet to decide. */
    void displayDialog(Context context);

    void fetchConsentStatus(Function1<? super Map<String, Boolean>, Unit> onSuccess);
}
