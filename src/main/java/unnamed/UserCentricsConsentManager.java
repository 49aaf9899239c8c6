/*
 * Connects the Usercentrics consent library to the app's per-SDK switches. initialize stores the
 * listener and starts the library on a background executor; once initialization returns,
 * scheduleCmpInit waits for readiness and, outside the GLOBAL settings region, pushes the stored
 * consents to the listener. displayDialog and fetchConsentStatus also wait for readiness in the
 * background. The first shows the predefined consent UI on the main thread when the library
 * reports that consent should be collected, and the second reports a map from service name to
 * consent flag. Consents become SdkStates by looking up each service's c() value in sdkMap.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.lormevan.consumer.home.v2.model.ConsentStatus;
import com.lormevan.consumer.home.v2.model.ExternalSdk;
import com.lormevan.consumer.home.v2.model.SdkStates;
import com.usercentrics.sdk.UsercentricsOptions;
import com.usercentrics.sdk.UsercentricsServiceConsent;
import com.usercentrics.sdk.v2.settings.data.UsercentricsService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserCentricsConsentManager implements ConsentManager {
    public final String tag = "UserCentricAppConsentManager";
    public final String settingsId = "bo6uIrlkAxwmcr";
    /**
     * Set in initialize and read from background callbacks, so it is null for any callback that
     * runs before initialize.
     */
    public UserConsentListener listener;
    /**
     * Several ids map to the same SDK (Moengage, Hive and UxCam have two each), so one SDK can
     * receive more than one ConsentStatus in a single SdkStates.
     */
    public final Map<String, ExternalSdk.SDK> sdkMap = MapUtils.mapOf(new ValuePair[]{
            Pairs.to("Me_LwKiEK", ExternalSdk.SDK.Branch),
            Pairs.to("ocv9HNX_g", ExternalSdk.SDK.Facebook),
            Pairs.to("cE0B0wy4Z", ExternalSdk.SDK.Crashlytics),
            Pairs.to("OxsYgtMfe7aP8u", ExternalSdk.SDK.Singular),
            Pairs.to("jHX52v1GWN-mv1", ExternalSdk.SDK.WeChat),
            Pairs.to("87JYasXPF", ExternalSdk.SDK.Firebase),
            Pairs.to("55MkNiYbs-wsl-", ExternalSdk.SDK.Moengage),
            Pairs.to("N4hjfSE6L-MOKm", ExternalSdk.SDK.Moengage),
            Pairs.to("xaphES4HzCa4bs", ExternalSdk.SDK.Hive),
            Pairs.to("Rz-yDM3e9lmVYu", ExternalSdk.SDK.Hive),
            Pairs.to("tiaH-DpzmxWNby", ExternalSdk.SDK.UxCam),
            Pairs.to("M8IBER9WTTcvUW", ExternalSdk.SDK.UxCam)});

    /**
     * Each region carries a settings id, and the code compares only GLOBAL's id against
     * UiRegistry.getInstance().f().b().z() to decide whether to push consents without a dialog.
     */
    public enum SettingRegion {
        GLOBAL("ag7tvb-r3ClrM2"),
        BELVILLA("LQcEvL26YEs3az"),
        DANCENTER("Wvdap5WNfYoQ0R");

        private final String settingId;

        SettingRegion(String settingId) {
            this.settingId = settingId;
        }

        public final String getSettingId() {
            return settingId;
        }
    }

    public UserCentricsConsentManager() {}

    /**
     * @param app application
     * call init method of UC cmp, it initialises the library in the background
     * */
    @Override
    public void initialize(Application app, UserConsentListener userConsentListener) {
        listener = userConsentListener;
        // Initialization runs off the calling thread, so the library is not necessarily ready when
        // this method returns.
        BackgroundExecutor.getInstance().execute(() -> initCmp(this,app));
    }

    /**
     * call to display dialog (after checking status), dialog only shows up if needed, if not no UI shows
     *
     * @param context - weak context
     * */
    @Override
    public void displayDialog(Context context) {
        // The weak reference keeps the queued task from holding the context alive; if the context
        // is collected before readiness is reported, no dialog is shown.
        var weakContext = new WeakReference<>(context);
        BackgroundExecutor.getInstance().execute(() -> checkAndShowDialog(this,weakContext));
        Logger.debug(tag, "display dialog call started ");
    }

    /**
     * call this to fetch the user consent status for sdks present on overall consent
     *
     * @param onSuccess -  callback with map of sdk name vs boolean
     * */
    @Override
    public void fetchConsentStatus(Function1<? super Map<String, Boolean>, Unit> onSuccess) {
        BackgroundExecutor.getInstance().execute(() -> checkConsentStatus(this,onSuccess));
    }

    /**
     * parse the list of userCentrics services and send UC data via listener interface
     *
     * @param usercentricsConsentList - list of service consent corresponding to each UC service
     * */
    public final void notifyConsent(List<UsercentricsServiceConsent> usercentricsConsentList) {
        // A null result, meaning no mapped services, is not sent to the listener.
        SdkStates states = buildSdkStates(usercentricsConsentList);
        if(states != null && listener != null) {
            listener.onSdkStatesChanged(states);
        }
    }

    public final void handleConsentResult(LaunchResult consentStatus, final Context context) {
        if(consentStatus == null) {
            return;
        }else {
            Logger.debug(tag, "Consent given by user" + consentStatus.getConsents());
            Logger.debug(tag, "User Interaction value is " + consentStatus.getUserInteraction());
            // Any interaction other than NO_INTERACTION counts as an answer: the consent flag is
            // saved in the background, the listener gets the new states, and a ConsentDialogHost
            // context is told the dialog finished; otherwise only the prompt tracker records that
            // there was no interaction.
            if(consentStatus.getUserInteraction() != UserInteraction.NO_INTERACTION) {
                BackgroundExecutor.getInstance().execute(() -> UserCentricsConsentManager.enableTracking());
                notifyConsent(consentStatus.getConsents());
                if(context instanceof ConsentDialogHost) {
                    final ConsentDialogHost host =  (ConsentDialogHost) context;
                    host.onConsentDialogCompleted();
                }
            }else {
                ConsentPromptTracker.INSTANCE.setNoInteraction(true);
            }
        }
    }

    public final SdkStates buildSdkStates(List<UsercentricsServiceConsent> usercentricsConsentList) {
        List<ConsentStatus> consentStatuses = new ArrayList<>();
        if(usercentricsConsentList != null) {
                for (UsercentricsServiceConsent service : usercentricsConsentList) {
                    // Services whose c() is not in sdkMap are skipped; for example, a list with
                    // the Branch id and one unknown id yields a single Branch status carrying b()
                    // as its flag.
                    if(sdkMap.containsKey(service.c())) {
                        consentStatuses.add(new ConsentStatus(sdkMap.get(service.c()), service.b()));
                    }
                }
        }

        // A null or unmatched list gives null rather than an empty SdkStates.
        if(consentStatuses.isEmpty()) {
            return null;
        }
        return new SdkStates(consentStatuses);
    }

    public final void logDialogResult(boolean state) {
        if(state) {
            ExperimentManager.getInstance().logEvent("uc_dialog_success");
        }else {
            ExperimentManager.getInstance().logEvent("uc_dialog_failed");
        }
    }
    /**
     *  This method is responsible to display the predefined UI of UserCentrics
     *
     * @param context
     */
    public final void showConsentDialog(UiHost uiHost, Context context) {

        // The launch result goes to handleConsentResult, which ignores a null result.
        new PredefinedUiLauncher(context,uiHost).launchWithCallback(consentStatus -> {
            this.handleConsentResult(consentStatus, context);
            return Unit.INSTANCE;
        });
    }

    public static void checkAndShowDialog(UserCentricsConsentManager owner, WeakReference<Context> weakContext) {
        UiRegistry.isReady(status -> {
            // Success is logged whenever readiness is reported, even when no dialog follows.
            owner.logDialogResult(true);
            Logger.debug(owner.tag, "value of should collect consent is: " + status.b());
            if (status.b()) {
                // The UI is launched on the main thread, and the context is read from the weak
                // reference only at that point.
                BackgroundExecutor.getInstance().executeOnMain(() -> {
                    Context context = weakContext.get();
                    if (context != null) {
                        owner.showConsentDialog((UiHost) null, context);
                    }
                });

            } else {
                Logger.debug(owner.tag, "status is false so not displaying dialog");
                // When no dialog is needed and the region is not GLOBAL, the stored consents are
                // pushed to the listener as built, which can be null when none of the services
                // map.
                if(!SettingRegion.GLOBAL.getSettingId().equals(UiRegistry.getInstance().f().b().z())){
                    List<UsercentricsServiceConsent> consentList = UiRegistry.getInstance().g();
                    SdkStates states = owner.buildSdkStates(consentList);
                    if(owner.listener != null) {
                        owner.listener.onSdkStatesChanged(states);
                    }
                }

            }
            return Unit.INSTANCE;
        }, error -> {
            owner.logDialogResult(false);
            Logger.debug(owner.tag, "on failure called so not displaying dialog");
            return Unit.INSTANCE;
        });
    }

    public static void checkConsentStatus(UserCentricsConsentManager owner, Function1<? super Map<String, Boolean>, Unit> onSuccess) {
        try{
            UiRegistry.isReady(it -> {
                List<UsercentricsService> usercentricsServices;
                // The first pass maps each service's A() to e(); the second matches each consent's
                // c() against those keys and stores b() under the e() value. For example, a
                // consent with c() "X" and a service with A() "X" and e() "Foo" gives {"Foo":
                // b()}.
                Map<String,String> linkedHashMap = new LinkedHashMap<>();
                usercentricsServices = UiRegistry.getInstance().f().a();

                for (UsercentricsService service : usercentricsServices) {
                    linkedHashMap.put(service.A(),service.e());
                }
                Map<String,Boolean> naming = new LinkedHashMap<>();
                List<UsercentricsServiceConsent> usercentricsConsents = UiRegistry.getInstance().g();
                final List<UsercentricsServiceConsent> usercentricsServiceConsentLiveConsentList = usercentricsConsents;
                for (UsercentricsServiceConsent consent : usercentricsServiceConsentLiveConsentList) {
                    Iterator<Map.Entry<String, String>> entryIterator = linkedHashMap.entrySet().iterator();
                    while (entryIterator.hasNext()) {
                        Map.Entry<String, String> mapEntry = entryIterator.next();
                        if (Objects.equals(consent.c(), mapEntry.getKey())) {
                            Logger.debug(owner.tag, consent.toString());
                            String mapKey = mapEntry.getValue();
                            // Services with a null e() are left out, and if two matched services
                            // share an e() value, the later consent overwrites the earlier one.
                            if (mapKey != null) {
                                naming.put(mapKey, consent.b());
                            }
                        }
                    }
                }
                Logger.debug(owner.tag, naming.toString());
                onSuccess.invoke(naming);
                return Unit.INSTANCE;
             }, error -> {
                Logger.debug(owner.tag, "From WebActivity: on failure called of isReadyfunction");
                return Unit.INSTANCE;
            });
        }
        catch (Exception e) {
            // Only exceptions thrown while registering the callbacks reach this block; debug
            // builds rethrow them and other builds drop them.
            if (ConnectionUtils.isDebug()) {
                throw e;
            }

        }
    }

    /**
     * call this method to initialise UC cmp library
     * */
    public static void initCmp(UserCentricsConsentManager owner, Application app) {
        try {
            final String settingsId = owner.settingsId;
            // Library logging is enabled only in debug builds.
            CmpLogLevel logLevel = ConnectionUtils.isDebug() ? CmpLogLevel.DEBUG : CmpLogLevel.NONE;
            final String key = LocaleUtils.getCurrentLocale();
            // The current app locale is passed so the library can pick its language, together with
            // this object's settingsId.
            UiRegistry.initialize(app, new UsercentricsOptions((String)null, key, (String)null, 0L, logLevel, settingsId, false, 77, null));
            Logger.debug(owner.tag, "CMP init finished");
            // Readiness is checked in a separate background task that is queued once initialize
            // has returned.
            owner.scheduleCmpInit();
            Boolean enabled = Boolean.TRUE;
            ServiceStateEvent eventData = new ServiceStateEvent(enabled);
            ExperimentManager.getInstance().logEventWithData("cmp_init", eventData);
        } catch (Exception e) {
           Logger.logException(e);
        }
    }


    public static void enableTracking() {
        // Persists that the user answered the consent prompt.
        AppPreferences.setUserInteractionConsentStatus(true);
    }

    public final void scheduleCmpInit() {
        UserCentricsConsentManager owner = this;
        BackgroundExecutor.getInstance().execute(() -> {
            UserCentricsConsentManager.checkReady(owner);
        });
    }

    public static void checkReady(UserCentricsConsentManager owner) {
        UiRegistry.isReady(status -> {
            // Same region rule as checkAndShowDialog: outside GLOBAL, the stored consents are sent
            // to the listener as soon as the library is ready.
            if(!SettingRegion.GLOBAL.getSettingId().equals(UiRegistry.getInstance().f().b().z())){
                List<UsercentricsServiceConsent> consentList = UiRegistry.getInstance().g();
                SdkStates states = owner.buildSdkStates(consentList);
                if(owner.listener != null) {
                    owner.listener.onSdkStatesChanged(states);
                }
            }
            return Unit.INSTANCE;
        }, error -> {
            Logger.debug(owner.tag, "From App Controller: on failure called of isReadyfunction");
            return Unit.INSTANCE;
        });
    }



}
