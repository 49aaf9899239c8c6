package unnamed;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.api.model.Shortlist;
import com.lormevan.consumer.auth.interceptors.LoginInterceptor;

/**
 * The saved hotels screen's side effects: saves a shortlist through the API, opens search and the
 * hotel page, and hands sign-in results to the registered listener. A change of the saved hotels
 * is announced with the local broadcast "action_hotel_shortlist_state_changed", which makes the
 * screen reload on its next resume.
 */
public class SavedHotelDataSource extends BaseRequestManager {

    public final BaseActivity activity;
    public LoginInterceptor loginInterceptor;

    public SavedHotelDataSource(BaseActivity activity) {
        this.activity = activity;
    }

    public static String shortlistsUrl() {
        return ApiEndpoints.getBaseUrl() + "/api/v2/shortlists";
    }

    /** A null shortlist (no place) is not sent. */
    public void addShortlist(Shortlist shortlist) {
        if (shortlist == null) return;
        startRequest(new ApiRequestBuilder<String>(String.class)
                .post()
                .url(shortlistsUrl())
                .body(new Gson().toJson(shortlist))
                .tag(getRequestTag())
                .listener(new ResponseListener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (!isDead()) refresh();
                    }

                    @Override
                    public void onErrorResponse(ServerErrorModel error) {
                        if (!isDead()) activity.showToast(error != null ? error.message : ResourceUtils.getString(R.string.error_occurred));
                    }
                }).build());
    }

    public void openExplore() {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.lormevan.consumer.search_v2.presentation.ui.activity.SearchActivityV2");
        activity.startActivity(intent);
    }

    public void bookHotel(Hotel hotel, SearchParams searchParams) {
        Intent intent = new Intent();
        intent.setClassName(activity, "com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity");
        intent.putExtra("hotel_id", hotel.id);
        intent.putExtra("search_params", searchParams);
        activity.startActivity(intent);
    }

    public void trackHotel(Hotel hotel, int position) {
        AnalyticsTracker.trackEvent("Saved Hotels", "Hotel Viewed", hotel.id + " at " + position);
    }

    /** Sign-in results that reach the screen go to the callback from now on. */
    public void addAuthListener(AuthCallback callback) {
        loginInterceptor = new LoginInterceptor.LoginInterceptorBuilder().setActivity(activity)
                .setCallback(callback).build();
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (loginInterceptor != null) loginInterceptor.onActivityResult(resultCode, requestCode, data);
    }

    public void refresh() {
        LocalBroadcastManager.getInstance(activity)
                .sendBroadcast(new Intent("action_hotel_shortlist_state_changed"));
    }

    /** A failed sign-in leaves no session behind. */
    public void clearSession() {
        SessionManager.getInstance().setUser(null);
    }
}
