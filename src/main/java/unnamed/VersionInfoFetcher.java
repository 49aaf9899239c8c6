/*
 * Loads version info from the server and applies it to app state. load sends a request with auth
 * headers when logged in and reports start and failure to the listener, along with whether this is
 * app start. On parse, the ab config is reconciled with storage and the data and server time go to
 * the listener. Then bureau data, locale and dynamic-calendar settings are applied. On response,
 * the listener is told of the load and configs are loaded. When the session provider is enabled,
 * configs come from a source chosen by the data and push registration is refreshed.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.bureauSDKIntegration.BureauData;
import com.lormevan.consumer.auth.model.PhoneNumberLoginOption;
import com.lormevan.consumer.core.api.model.VersionInfoResponse;
import com.lormevan.consumer.core.auth.model.LoginOption;
import com.lormevan.consumer.core.auth.model.LoginOptionModel;
import com.lormevan.consumer.network.okhttp.HttpRequest;

public class VersionInfoFetcher extends BaseRequestManager implements VersionInfoLoader<VersionInfoResponse> {
    public final void handleBureauData(BureauData bureauData) {
        // Null bureau data is ignored, so any value stored earlier is kept.
        if (bureauData != null) {
            BureauDataManager.INSTANCE.setBureauData(bureauData);
        }
    }

    public final void refreshSession() {
        SessionProvider sessionProvider = SessionProvider.INSTANCE;
        // init runs before the token is read, and push registration happens only for a token the
        // provider accepts as valid.
        sessionProvider.init();
        String authToken = sessionProvider.getAuthToken();
        if (sessionProvider.isValidToken(authToken)) {
            NetcorePushCallback netcorePushCallBack = new NetcorePushCallback();
            PushRegistrationManager.INSTANCE.register(netcorePushCallBack, authToken);
        }
    }


    @Override
    public void load(final VersionInfoListener<VersionInfoResponse> listener) {
        // Login state is read once per load, so the header choice on the next line is fixed for
        // this request.
        final boolean isLoggedIn = SessionManager.isUserLoggedIn();
        String url = ApiEndpoints.getVersionInfoUrl(
                AppUtils.getCountryCodeOrDefault(false),
                null);
        final HeaderMap<String, String> headers = isLoggedIn ? RequestHeaders.getAuthHeaders() : RequestHeaders.getDefaultHeaders();
        // Captured up front so the start and failure callbacks report the app-start state as it
        // was when load was called.
        final boolean isAppStart = AppStartState.INSTANCE.isAppStart();
        HttpRequest<VersionInfoResponse> httpRequest = new ApiRequestBuilder<>(VersionInfoResponse.class)
                .url(url).headers(headers).shouldCache(false).listener(new ResponseListener<VersionInfoResponse>() {
                    @Override
                    public void onDataParsed(@NonNull HttpRequest<VersionInfoResponse> request, VersionInfoResponse data) {
                        // Server time falls back to 0 when the request extras carry no
                        // network_time_millis.
                        long serverTime = request.getExtras().getLong("network_time_millis", 0L);
                        if (data != null && data.abServiceData != null &&
                                ConnectionUtils.isConnected()) {
                            // A stored config wins and overwrites the server's, so the first
                            // config ever stored keeps being used. Without one, the server config
                            // is stored instead.
                            if (AppPreferences.hasStoredAbConfig()) {
                                data.abServiceData.config = AppPreferences.getStoredAbConfig();
                            } else {
                                AppPreferences.storeAbConfig(data.abServiceData.config);
                            }
                        }

                        // The listener gets the data even when it is null, and before any side
                        // effects below run.
                        listener.onDataReceived(data, serverTime);
                        if (data != null) {
                            String appCurrentLocale = data.getLocale();
                            // Only the first PhoneNumberLoginOption supplies bureau data. With
                            // none, bureauData stays null and handleBureauData leaves the stored
                            // value alone.
                            if (data.isBureauOtpLessLoginEnabled()) {
                                final LoginOptionModel loginOptionModel = data.getLoginOption();
                                BureauData bureauData = null;
                                if (loginOptionModel != null && loginOptionModel.getLoginOptions() != null) {
                                    for (LoginOption loginOption : loginOptionModel.getLoginOptions()) {
                                        if (loginOption instanceof PhoneNumberLoginOption) {
                                            final PhoneNumberLoginOption phoneNumberLoginOption = (PhoneNumberLoginOption) loginOption;
                                            bureauData = phoneNumberLoginOption.getBureauData();
                                            break;
                                        }
                                    }
                                }
                                handleBureauData(bureauData);
                            }
                            // Compared case-insensitively, and a null locale in the data counts as
                            // a mismatch. On mismatch the booking store is cleared before the new
                            // locale is applied.
                            if (!LocaleUtils.getCurrentLocale().equalsIgnoreCase(appCurrentLocale)) {
                                Context context = AppController.getInstance().getApplicationContext();
                                BookingStore.clear(context);
                                LocaleUtils.applyLocale(context, appCurrentLocale);
                            }

                            // When the stored flag differs from the response, cached calendar data
                            // and both recent-search preferences are emptied.
                            if (AdvertisingIds.isDynamicCalendarEnabled() != data.isDynamicCalendarEnabled) {
                                CalendarDataManager.getInstance().clear();
                                AppPreferences.setUserRecentSearches("");
                                AppPreferences.setRecentSearch("");
                            }
                            // Stored on every non-null response so the next load compares against
                            // this value.
                            AdvertisingIds.setDynamicCalendarEnabled(data.isDynamicCalendarEnabled);
                            AppPreferences.setUpdateTsBottomNavData(System.currentTimeMillis());
                        }
                    }

                    @Override
                    public void onResponse(VersionInfoResponse data) {
                        listener.onLoaded(data, "com.my6.android");
                        ConfigsHandler configsHandler = new ConfigsHandler();
                        // When enabled, the source is OVH unless the data marks the DC case. App,
                        // feature and remote configs then load with the response's country code
                        // and locale. When disabled, only app configs load from Hotels, with no
                        // country or locale.
                        if (SessionProvider.INSTANCE.isEnabled()) {
                            ConfigSource type = ConfigSource.OVH;
                            if (data.isDancenter()) { // handling dancenter case for appconfigs
                                type = ConfigSource.DC;
                            }
                            configsHandler.loadAppConfigs(type, data.countryCode, data.getLocale());
                            configsHandler.loadFeatureConfigs(type, data.countryCode, data.getLocale());
                            configsHandler.loadRemoteConfigs(type);
                            refreshSession();
                        } else {
                            configsHandler.loadAppConfigs(ConfigSource.Hotels, null, null);

                        }
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        // Only the app-start state captured at load time is passed on; the error
                        // model is not.
                        listener.onLoadFailed(isAppStart);
                    }

                    @Override
                    public void onRequestStarted(HttpRequest<VersionInfoResponse> request) {
                        listener.onLoadStarted(isAppStart);
                    }
                }).tag("oyoAppRequestTag").build();
        // Once started, the request's results reach the listener only through the ResponseListener
        // callbacks above.
        startRequest(httpRequest);
    }
}
