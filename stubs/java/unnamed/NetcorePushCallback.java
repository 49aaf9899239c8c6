// Stand-in for the Netcore push SDK's registration callback (not served here), under the name the
// app imports: it marks the push token as saved, as the app's other registrations do.
package unnamed;

public class NetcorePushCallback {

    public void onRegistered() {
        AppPreferences.setGcmTokenSavedToServer(true);
    }
}
