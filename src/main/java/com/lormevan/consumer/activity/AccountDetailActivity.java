/*
 * Runs the account screen by swapping one content frame between a read-only profile fragment and
 * an editor fragment, and routes their callbacks into the save, city-picker and logout flows.
 * onCreate does one of two things. If the session is logged out, it starts a login flow. Otherwise
 * it registers a local broadcast receiver and calls init, which builds both fragments and their
 * listeners before handleIntent picks the first view from the account_edit_field extra. Saves go
 * through AccountPresenter; on success the user is merged into the session user by cacheUser and
 * analytics events are sent. The shared editMode and editField fields decide how back presses,
 * city-picker closing and save outcomes behave.
 */
package com.lormevan.consumer.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.R;
import com.lormevan.consumer.accountdetail.model.SignOutRequestModel;
import com.lormevan.consumer.api.model.CityConfig;
import com.lormevan.consumer.api.model.LogoutResponse;
import com.lormevan.consumer.api.model.ServerErrorModel;
import com.lormevan.consumer.auth.interceptors.LoginInterceptor;
import com.lormevan.consumer.core.api.model.LocationData;
import com.lormevan.consumer.core.api.model.User;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;
import com.lormevan.consumer.developer_options.ui.DevOptionsActivity;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.fragment.EditProfileFragment;
import com.lormevan.consumer.fragment.ShowProfileFragment;
import com.lormevan.consumer.social_login.models.EditProfileRequestModel;
import com.lormevan.consumer.social_login.models.UpdateProfileResponse;
import com.lormevan.consumer.ui.view.CitySelectorView;
import com.lormevan.lib.util.json.model.OyoJSONObject;

import unnamed.AdvertisingIds;
import unnamed.AnalyticsTracker;
import unnamed.AppConfig;
import unnamed.AuthCallback;
import unnamed.BaseGaTracker;
import unnamed.BackgroundExecutor;
import unnamed.BookingStore;
import unnamed.LogoutHelper;
import unnamed.FileStorage;
import unnamed.ConfirmDialog;
import androidx.core.content.ContextCompat;
import unnamed.DateUtils;
import unnamed.DeviceIdProvider;
import unnamed.ServerErrorHandler;
import unnamed.EventLogger;
import unnamed.HotelPolicyExtraData;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import unnamed.LocationManager;
import unnamed.LoginFlowFactory;
import unnamed.ProfileUpdateListener;
import unnamed.ResourceUtils;
import unnamed.ResponseListener;
import unnamed.SessionManager;
import unnamed.StringUtils;
import unnamed.UserRepository;
import unnamed.AccountPresenter;
import unnamed.Analytics;

/**
 * Allows user to view and edit their account details
 */
public class AccountDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * True while the editor fragment is shown. enterEditMode sets it and showProfileView clears
     * it; back handling, getScreenName and the analytics page labels all branch on it.
     */
    public boolean editMode = false;

    /**
     * Looked up in init, so it stays null on the logged-out path of onCreate, where init is
     * skipped.
     */
    public CitySelectorView citySelectorView;

    public ShowProfileFragment.Listener showProfileListener;
    public EditProfileFragment.Listener editProfileListener;

    /**
     * The editor is created once in init and reused, while the profile fragment is rebuilt on
     * every showProfileView call.
     */
    public EditProfileFragment editProfileFragment;
    public ShowProfileFragment showProfileFragment;

    public AccountPresenter accountPresenter;
    /**
     * Read from the account_edit_field extra in handleIntent and defaults to 0. A value above 0
     * means the screen was opened to edit a single field: it starts in the editor and finishes
     * with a result after a save or when the city picker closes, instead of returning to the
     * profile view.
     */
    public int editField;

    /**
     * Kept so that onDestroy can dismiss the dialog if it is still showing.
     */
    public ConfirmDialog logoutDialog;
    /**
     * Set only by startLoginFlow; handleActivityResult forwards activity results to it only while
     * it is non-null.
     */
    public LoginInterceptor authFlow;
    public CitySelectorView.Listener citySelectorListener;

    public AuthCallback authCallback;

    {
        // A failed login closes the screen. A successful one calls recreate, so onCreate runs
        // again, now finds a logged-in session, and builds the profile screen.
        authCallback = new AuthCallback() {
            @Override
            public void onAuthStart() {

            }

            @Override
            public void onAuthFailure(String msg) {
                finish();
            }

            @Override
            public void onAuthSuccess(User user) {
                recreate();
            }
        };
    }

    /**
     * Logs a sign_out event with no parameters to two analytics sinks; runSignOutAsync runs it off
     * the calling thread.
     */
    public static void signOut() {
        Analytics.getInstance().logEvent("sign_out", null);
        new BaseGaTracker().sendFirebaseEventsToAnalytics("sign_out", null);
    }

    /**
     * Falls back to a generic verify-email message when msg is null or empty. The broadcast
     * receiver uses it for email, phone and profile failures alike.
     */
    public final void showEmailError(String msg) {
        if (StringUtils.isNullOrEmpty(msg)) {
            showSnackbar(ResourceUtils.getString(R.string.please_verify_correct_email));
        } else {
            showSnackbar(msg);
        }
    }

    /**
     * Builds a login interceptor with the default flow type and auth mode 2, wired to
     * authCallback, and starts it at once. Its activity results come back through
     * handleActivityResult.
     */
    public final void startLoginFlow() {
        authFlow = new LoginInterceptor.LoginInterceptorBuilder()
                .setActivity(this)
                .setAuthMessageModel(LoginFlowFactory.INSTANCE.getDefaultFlowType())
                .setAuthMode(2)
                .setCallback(authCallback)
                .build();
        authFlow.start();
    }

    /**
     * Merges the saved user into the current session user instead of replacing it. First name and
     * contact fields are overwritten only when the new value is non-empty, while last name, name
     * and the profile fields are copied as they are, nulls included. For example, a user with
     * firstName "" and lastName null keeps the old first name but clears the last name. The method
     * is synchronized so two save callbacks cannot interleave their merges.
     */
    public final synchronized void cacheUser(User userToCache, String accessPoint) {
        if (userToCache == null) {
            return;
        }
        User oldUser = SessionManager.getInstance().getUser();
        if (!TextUtils.isEmpty(userToCache.firstName)) {
            oldUser.firstName = userToCache.firstName;
        }
        oldUser.lastName = userToCache.lastName;
        oldUser.name = userToCache.name;
        // With social login enabled, phone and country code can also be replaced; otherwise only
        // email can change among the contact fields.
        if (AppConfig.getInstance().isSocialLoginEnabled()) {
            if (!TextUtils.isEmpty(userToCache.email)) {
                oldUser.email = userToCache.email;
            }
            if (!TextUtils.isEmpty(userToCache.phone)) {
                oldUser.phone = userToCache.phone;
            }
            if (!TextUtils.isEmpty(userToCache.countryCode)) {
                oldUser.countryCode = userToCache.countryCode;
            }
        } else {
            if (!TextUtils.isEmpty(userToCache.email)) {
                oldUser.email = userToCache.email;
            }
        }
        oldUser.addressResidence = userToCache.addressResidence;
        oldUser.anniversaryDate = userToCache.anniversaryDate;
        oldUser.dob = userToCache.dob;
        oldUser.gender = userToCache.gender;
        oldUser.maritalStatus = userToCache.maritalStatus;
        oldUser.cityWithId = userToCache.cityWithId;
        oldUser.partnerCityWithId = userToCache.partnerCityWithId;
        oldUser.setRelationshipMode(userToCache.isRelationshipModeOn());
        oldUser.setPersonalizeRecommendationSettings(userToCache.getPersonalizeRecommendationSettings());
        oldUser.gstDetails = userToCache.gstDetails;
        oldUser.emailVerified = userToCache.emailVerified;
        oldUser.phoneVerified = userToCache.phoneVerified;
        // The merged object is saved under the caller's access-point tag, a home-refresh broadcast
        // is sent, and the same object is written to the user store.
        SessionManager.getInstance().saveUser(oldUser, accessPoint);
        sendRefreshHomeBroadcast();
        // The save callbacks have already read this flag for trackProfileChanges before calling
        // cacheUser, so resetting it here comes after that read.
        if (SessionManager.getInstance().isRelationshipModeUpdated()) {
            SessionManager.getInstance().setRelationshipModeUpdated(false);

        }
        UserRepository.INSTANCE.getUserStore().update(oldUser);
    }

    /**
     * Prompts only when the editor reports unsaved changes; otherwise it goes straight back to the
     * profile view. The negative button discards the edits by showing the profile view. The
     * positive button asks the editor to save, and that result returns through the editor
     * listener.
     */
    public void confirmSaveChanges() {
        if (editProfileFragment.hasUnsavedChanges()) {
            editProfileFragment.setDialogVisible(true);
            final ConfirmDialog dialog = new ConfirmDialog(activity);
            dialog.setMessage(ResourceUtils.getString(R.string.account_save_changes));
            dialog.setButtons(R.string.yes, R.string.action_cancel_booking, new ConfirmDialog.ClickListener() {

                @Override
                public void onNegativeClick() {
                    if (isActivityDestroyed()) {
                        return;
                    }
                    dialog.dismiss();
                    showProfileView(true);
                }

                @Override
                public void onPositiveClick() {
                    editProfileFragment.saveProfile(true);
                    AnalyticsTracker.trackEvent("Account Page", "Unsaved Changes Save Click");
                }
            });
            // Clears the editor's dialog-visible flag however the dialog closes, matching the true
            // set before it was shown.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    editProfileFragment.setDialogVisible(false);
                }
            });
            dialog.show();
        } else {
            showProfileView(true);
        }
    }

    /**
     * Used when a single field is being edited, so the caller gets RESULT_OK or RESULT_CANCELED
     * along with an empty intent.
     */
    public final void finishWithResult(boolean isSuccess) {
        setResult(isSuccess ? RESULT_OK : RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * Results are ignored unless a login flow was started in onCreate.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (authFlow == null) {
            return;
        }
        authFlow.onActivityResult(resultCode, requestCode, data);
    }

    /**
     * Background analytics and cache clearing start before the network sign-out request is sent.
     * The session is cleared and the app restarted only when a non-null response arrives. A null
     * response or an error shows a generic server error and leaves the session in place.
     */
    public final void logOut() {
        // show logging_out loader
        showProgressDialog(getString(R.string.logging_out));
        AnalyticsTracker.trackEvent("Profile Page", "Log Out Clicked", null, new GaDimensionMap().putNonNull("cd130", getScreenName()));
        runSignOutAsync();
        clearCaches();
        OyoJSONObject analyticsData = new OyoJSONObject();
        // Age is taken from the stored date of birth, and gender is mapped by the event logger
        // before the sign_out event is sent.
        analyticsData.put("age", DateUtils.getAge(SessionManager.getInstance().getDateOfBirth()));
        EventLogger tracker = EventLogger.INSTANCE;
        analyticsData.put("gender", tracker.mapGender(SessionManager.getInstance().getGender()));
        tracker.logEvent("sign_out", analyticsData, true);
        SignOutRequestModel request = buildSignOutRequest();
        accountPresenter.signOut(request, new ResponseListener<LogoutResponse>() {
            @Override
            public void onResponse(LogoutResponse response) {
                if (isActivityDestroyed()) {
                    return;
                }
                dismissProgressDialog();
                if (response == null) {
                    ServerErrorHandler.showError(null);
                } else {
                    // clear the session
                    clearSession();
                }
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                if (isActivityDestroyed()) {
                    return;
                }
                dismissProgressDialog();
                ServerErrorHandler.showError(null);
            }
        });
    }

    /**
     * The order matters here: both fragments must exist before the listeners that use them are
     * attached, and handleIntent runs last because it shows one of those fragments.
     */
    public final void init() {
        // initialise fragments, listeners
        editProfileFragment = EditProfileFragment.newInstance();
        showProfileFragment = ShowProfileFragment.newInstance();
        citySelectorView = (CitySelectorView) findViewById(R.id.city_selector_layout);
        showProfileListener = new ShowProfileFragment.Listener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onSaveProfile(User flagUser, User oldUser) {
                saveProfile(flagUser, oldUser, true);
            }

            @Override
            public void onLogoutClick() {
                showLogoutConfirmation();
            }

            @Override
            public void onDevOptionsClick() {
                Intent intent = new Intent(context, DevOptionsActivity.class);
                startActivity(intent);
            }

            @Override
            public void onEditFieldClick(int field) {
                // Set before the editor is shown, so the editor can open on the field that was
                // tapped.
                editProfileFragment.preEditField = field;
                enterEditMode(true);
            }
        };

        editProfileListener = new EditProfileFragment.Listener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onSaveProfile(User flagProfile, User updatedProfile) {
                saveProfileWithToast(flagProfile, updatedProfile);
            }

            @Override
            public void onShowCitySelector(CityConfig[] cities, boolean isOldPage) {
                // The picker is cleared first; with a null array it is left empty and is not
                // shown.
                citySelectorView.clear();
                if (cities != null) {
                    citySelectorView.setData(cities);
                    citySelectorView.setFocusCity(0);
                    setCityPickerVisible(true, isOldPage);
                }
            }

            @Override
            public void onUpdateProfile(EditProfileRequestModel requestModel, User oldUser) {
                saveProfileV2(requestModel, oldUser, true);
            }

            // Wraps the single city in a one-element array and hands it to the array overload.
            @Override
            public void onShowCitySelector(CityConfig cityData, boolean isOldPage) {
                onShowCitySelector(new CityConfig[]{cityData}, isOldPage);
            }
        };
        editProfileFragment.setListener(editProfileListener);
        showProfileFragment.setListener(showProfileListener);

        citySelectorListener = new CitySelectorView.Listener() {
            @Override
            public void onCloseClick() {
                setCityPickerVisible(false, true);
            }

            @Override
            public void onCitiesSelected(CityConfig[] selectedCityData) {
                // Every selected city with a non-empty name is passed to the editor. In
                // single-field mode the editor then saves at once without a toast; otherwise the
                // picker is just closed. That close does not finish the activity, because
                // editField is not above 0 on that branch.
                for (int i = 0; i < selectedCityData.length; i++) {
                    if (!TextUtils.isEmpty(selectedCityData[i].cityName)) {
                        editProfileFragment.setCity(selectedCityData[i].cityName, selectedCityData[i].cityType);
                    }
                }
                if (editField > 0) {
                    editProfileFragment.saveProfile(false);
                } else {
                    setCityPickerVisible(false, true);
                }
            }

            @Override
            public void onCancel() {
                // do nothing
            }
        };
        citySelectorView.setListener(citySelectorListener);

        // Decides whether the editor or the profile view appears first, so it needs the fragments
        // and listeners built above.
        handleIntent();

    }

    /**
     * The first argument is what is sent to the presenter, tracked as the new state, and merged
     * into the session. On success it shows an optional toast, then returns to the profile view,
     * or finishes with RESULT_OK in single-field mode. On error it shows the server error. Outside
     * edit mode it reloads the profile view, and in single-field editing it finishes with
     * RESULT_CANCELED. A full edit keeps the editor open.
     */
    public final void saveProfile(final User oldUser, final User newUser, final boolean showSuccessToast) {
        activity.showProgressDialog("");
        accountPresenter.updateProfile(oldUser, new ResponseListener<HotelPolicyExtraData>() {
            @Override
            public void onResponse(HotelPolicyExtraData newUserResponse) {
                if (isActivityDestroyed()) {
                    return;
                }
                activity.dismissProgressDialog();
                // Read before cacheUser, which resets this flag.
                boolean relationshipMode = SessionManager.getInstance().isRelationshipModeUpdated();
                trackProfileChanges(oldUser, newUser, relationshipMode);
                cacheUser(oldUser, "profile_update_v1");
                if (showSuccessToast) {
                    Toast.makeText(activity, R.string.successfully_updated, Toast.LENGTH_LONG).show();
                }
                if (editField == 0) {
                    showProfileView(true);
                } else {
                    finishWithResult(true);
                }
            }

            @Override
            public void onErrorResponse(ServerErrorModel error) {
                if (isActivityDestroyed()) {
                    return;
                }
                ServerErrorHandler.showError(error);
                activity.dismissProgressDialog();
                if (!editMode) {
                    showProfileView(false);
                } else if (editField > 0) {
                    finishWithResult(false);
                }
            }
        });
    }

    /**
     * Sends the editor's request model. On success the user returned by the server is tracked and
     * merged under the profile_update_v2 tag, and the screen follows the same single-field rules
     * as saveProfile. On failure it only shows the error's message in a snackbar and keeps the
     * current view.
     */
    public final void saveProfileV2(EditProfileRequestModel requestModel, final User oldUser, final boolean showSuccessToast) {
        activity.showProgressDialog("");
        accountPresenter.updateProfileV2(requestModel, new ProfileUpdateListener<UpdateProfileResponse>() {

            @Override
            public void onFailure(int status, ServerErrorModel error) {
                if (isActivityDestroyed()) {
                    return;
                }
                activity.dismissProgressDialog();
                showSnackbar(error.message);
            }

            @Override
            public void onSuccess(UpdateProfileResponse response) {
                if (isActivityDestroyed()) {
                    return;
                }
                activity.dismissProgressDialog();
                boolean relationshipMode = SessionManager.getInstance().isRelationshipModeUpdated();
                trackProfileChanges(response.getUser(), oldUser, relationshipMode);
                cacheUser(response.getUser(), "profile_update_v2");
                if (showSuccessToast) {
                    Toast.makeText(activity, R.string.successfully_updated, Toast.LENGTH_LONG).show();
                }
                if (editField == 0) {
                    showProfileView(true);
                } else {
                    finishWithResult(true);
                }
            }
        });
    }

    /**
     * Runs the logout helper's clearing, then restarts the app using the application instance
     * rather than this activity.
     */
    public final void clearSession() {
        // clear caches
        new LogoutHelper().clear();

        BookingStore.restartApp(AppController.getInstance());
    }

    /**
     * Uses the last known location, or latitude and longitude 0 when there is none, along with the
     * advertising ID, device ID and the current time in milliseconds as a string.
     */
    public final SignOutRequestModel buildSignOutRequest() {
        LocationData location = LocationManager.getLastLocation();
        double lat, lng;
        if (location != null) {
            lat = location.getLatitude();
            lng = location.getLongitude();
        } else {
            lat = 0;
            lng = 0;
        }
        return new SignOutRequestModel(AdvertisingIds.getAdvertisingId(), lat, lng, DeviceIdProvider.getDeviceId(), true, String.valueOf(System.currentTimeMillis()));
    }

    /**
     * While editing, the toolbar navigation button goes through the same save confirmation as the
     * back button.
     */
    @Override
    public void navigationButtonClickHandler(View v) {
        // If the user is editing profile, then present a confirmation dialog to save
        if (editMode) {
            confirmSaveChanges();
        } else {
            super.navigationButtonClickHandler(v);
        }
    }

    /**
     * Listens for profile, email and phone update results. It is registered only on the logged-in
     * path of onCreate and unregistered in onDestroy.
     */
    public final void registerProfileReceiver() {
        LocalBroadcastManager broadcastHelper = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("profile_update");
        filter.addAction("email_update");
        filter.addAction("phone_update");

        broadcastHelper.registerReceiver(profileUpdateReceiver, filter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * In edit mode, a visible city picker is closed first, which finishes the activity in
     * single-field mode. Otherwise the unsaved-changes prompt decides what happens.
     */
    @Override
    public void onBackPressed() {
        if (editMode) {
            if (citySelectorView.getVisibility() == View.VISIBLE) {
                setCityPickerVisible(false, true);
            } else {
                confirmSaveChanges();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edit_profile_button:
                enterEditMode(true);
                break;
            case R.id.toolbar_back_button:
                onBackPressed();
                break;
        }
    }

    /**
     * The presenter is created before the logged-out check, so onDestroy can call stop on it even
     * when init never ran. On the logged-out path nothing else is set up until a successful login
     * recreates the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountPresenter = new AccountPresenter();
        setWindowBackground(ContextCompat.getDrawable(this, R.color.grey_background_color));
        setContentView(R.layout.account_detail_activity);
        if (SessionManager.getInstance().isLoggedOut()) {
            startLoginFlow();
            return;
        }
        registerProfileReceiver();
        init();
    }

    /**
     * Besides unregistering the receiver, it closes a logout dialog that is still open, stops the
     * presenter's requests, and drops the auth callback.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(profileUpdateReceiver);
        super.onDestroy();
        if (logoutDialog != null && logoutDialog.isShowing()) {
            logoutDialog.dismiss();
        }
        accountPresenter.stop();
        authCallback = null;
    }

    /**
     * Animation IDs of 0 mean the fragment swaps with no animation.
     */
    public final void replaceFragment(BaseFragment fragment, boolean doAnimate) {
        int enter = 0;
        int exit = 0;
        if (doAnimate) {
            enter = R.anim.profile_anim_fade_in;
            exit = R.anim.profile_anim_fade_out;
        }
        getSupportFragmentManager().beginTransaction().setCustomAnimations(enter, exit).replace(R.id.content_frame, fragment).commit();
    }

    /**
     * For example, an extra of 3 sets preEditField to 3 and opens the editor without animation; a
     * successful save then finishes the activity. A missing extra gives 0, which shows the profile
     * view.
     */
    public final void handleIntent() {
        Intent intent = getIntent();
        editField = intent.getIntExtra("account_edit_field", 0);
        if (editField > 0) {
            editProfileFragment.preEditField = editField;
            enterEditMode(false);
        } else {
            showProfileView(false);
        }
    }

    public void sendRefreshHomeBroadcast() {
        Intent intent = new Intent("refresh_home_page");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * The first user is compared against the second. Each event fires only when the first user's
     * field is non-null and differs ignoring case. A country-code change reports the same Phone No
     * Changed action as a phone change. All events share one dimension map, so the city-with-id
     * values overwrite the cd1 and cd197 entries set for the residence. For example, marital
     * status Married versus Single logs marital status toggle on.
     */
    public final void trackProfileChanges(User flagUser, User oldUser, boolean isRelationshipMode) {
        GaDimensionMap dimensionMap = new GaDimensionMap().putNonNull("cd130", getScreenName());
        // The toggle event fires only when the flag passed in says relationship mode was changed.
        if (isRelationshipMode) {
            // The on or off label comes from the first user; the page label depends on whether the
            // editor is showing.
            AnalyticsTracker.trackEvent("Relationship mode toggle", flagUser != null && flagUser.isRelationshipModeOn() ? "switched on" : "switched off", editMode ? "profile editor page" : "Profile Page", dimensionMap);
        }
        if (flagUser != null && oldUser != null) {
            if (!flagUser.getFullName().equalsIgnoreCase(oldUser.getFullName())) {
                AnalyticsTracker.trackEvent("profile editor page", "Name Changed", null, dimensionMap);
            }
            if (flagUser.email != null && !flagUser.email.equalsIgnoreCase(oldUser.email)) {
                AnalyticsTracker.trackEvent("profile editor page", "Email Changed", null, dimensionMap);
            }
            if (flagUser.phone != null && !flagUser.phone.equalsIgnoreCase(oldUser.phone)) {
                AnalyticsTracker.trackEvent("profile editor page", "Phone No Changed", null, dimensionMap);
            }
            if (flagUser.countryCode!= null && !flagUser.countryCode.equalsIgnoreCase(oldUser.countryCode)) {
                AnalyticsTracker.trackEvent("profile editor page", "Phone No Changed", null, dimensionMap);
            }
            if (flagUser.addressResidence != null && !flagUser.addressResidence.equalsIgnoreCase(oldUser.addressResidence)) {
                dimensionMap.put("cd1", flagUser.addressResidence);
                dimensionMap.put("cd197", BookingStore.getCityCode(flagUser.addressResidence));
                AnalyticsTracker.trackEvent("profile editor page", "City Of Residence Entered", null, dimensionMap);
            }
            if (flagUser.cityWithId != null && !flagUser.cityWithId.equalsIgnoreCase(oldUser.cityWithId)) {
                dimensionMap.put("cd1", flagUser.cityWithId);
                dimensionMap.put("cd197", BookingStore.getCityCode(flagUser.cityWithId));
                AnalyticsTracker.trackEvent("profile editor page", "User Id City Changed", null, dimensionMap);

            }
            if (flagUser.partnerCityWithId != null && !flagUser.partnerCityWithId.equalsIgnoreCase(oldUser.partnerCityWithId)) {
                AnalyticsTracker.trackEvent("profile editor page", "Partner Id City Changed", null, dimensionMap.putNonNull("cd49", flagUser.partnerCityWithId));
            }

            if (flagUser.maritalStatus != null && !flagUser.maritalStatus.equalsIgnoreCase(oldUser.maritalStatus)) {
                AnalyticsTracker.trackEvent("profile editor page",
                        flagUser.maritalStatus.equalsIgnoreCase("Married") ? "marital status toggle on" : "marital status toggle off",
                        null,
                        dimensionMap.putNonNull("cd49", flagUser.maritalStatus));
            }
        }
    }

    /**
     * The second flag is passed straight to the picker's show call. Hiding the picker in
     * single-field mode ends the activity with RESULT_CANCELED.
     */
    public void setCityPickerVisible(boolean visible, boolean showCityPicker) {
        if (visible) {
            citySelectorView.show(showCityPicker);
        } else {
            citySelectorView.hide();
            if (editField > 0) {
                finishWithResult(false);
            }
        }
    }

    @Override
    public String getRequestTag() {
        return "AccountDetailRequestTags";
    }

    /**
     * The analytics event is sent before editMode is set, so getScreenName still reports Profile
     * in that event.
     */
    public final void enterEditMode(boolean withAnimation) {
        replaceFragment(editProfileFragment, withAnimation);
        String eventAction = "Edit Clicked";
        AnalyticsTracker.trackEvent("Profile Page", eventAction, null, new GaDimensionMap().putNonNull("cd130", getScreenName()));
        editMode = true;
    }

    @Override
    public String getScreenName() {
        return editMode ? "Profile editor" : "Profile";
    }

    /**
     * A new dialog replaces the stored one each time. The positive button starts logOut unless the
     * activity is already destroyed.
     */
    public final void showLogoutConfirmation() {
        logoutDialog = new ConfirmDialog(context);
        logoutDialog.setMessage(getString(R.string.do_you_want_to_log_out));
        logoutDialog.setButtons(R.string.yes_capital, -1, new ConfirmDialog.ClickListener() {
            @Override
            public void onNegativeClick() {
                logoutDialog.dismiss();
            }

            @Override
            public void onPositiveClick() {
                if (isActivityDestroyed()) {
                    return;
                }
                logOut();
            }
        });
        logoutDialog.show();
    }

    /**
     * A fresh fragment is built and its listener attached on every call, and the user data is
     * loaded right after the replace is committed.
     */
    public final void showProfileView(boolean showAnimation) {
        showProfileFragment = ShowProfileFragment.newInstance();
        showProfileFragment.setListener(showProfileListener);
        replaceFragment(showProfileFragment, showAnimation);
        editMode = false;
        showProfileFragment.loadUser();
        showProfileFragment.refreshViews();
    }

    /**
     * A successful profile update recreates the whole activity. For email or phone updates,
     * success tells the editor which one changed and passes it the request_model bundle to
     * continue the update. All failures show the message through showEmailError.
     */
    public final BroadcastReceiver profileUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isActivityDestroyed()) {
                return;
            }
            if (intent == null || intent.getAction() == null) {
                return;
            }

            boolean isSuccess;
            String message;

            switch (intent.getAction()) {

                case "profile_update":
                    isSuccess = intent.getBooleanExtra("success", false);
                    message = intent.getStringExtra("error_message");
                    if (isSuccess) {
                        recreate();
                    } else {
                        showEmailError(message);
                    }
                    break;
                case "email_update":
                    isSuccess = intent.getBooleanExtra("success", false);
                    message = intent.getStringExtra("error_message");
                    if (!isSuccess) {
                        showEmailError(message);
                    } else {
                        editProfileFragment.onEmailUpdated();
                        editProfileFragment.updateProfile(intent.getBundleExtra("request_model"));
                    }
                    break;
                case "phone_update":
                    isSuccess = intent.getBooleanExtra("success", false);
                    message = intent.getStringExtra("error_message");
                    if (!isSuccess) {
                        showEmailError(message);
                    } else {
                        editProfileFragment.onPhoneUpdated();
                        editProfileFragment.updateProfile(intent.getBundleExtra("request_model"));
                    }
                    break;
            }

        }
    };

    /**
     * Always shows the success toast.
     */
    public final void saveProfileWithToast(final User oldUser, final User newUser) {
        saveProfile(oldUser, newUser, true);
    }

    public final void runSignOutAsync() {
        BackgroundExecutor.getInstance().execute(() -> signOut());
    }

    /**
     * Clears the login interceptor's file-backed caches on the background executor.
     */
    public final void clearCaches() {
        BackgroundExecutor.getInstance().execute(() -> LoginInterceptor.clearCaches(new FileStorage(context)));
    }

}
