/*
 * Hosts DesignBookingConfirmationFragment and builds its configuration from the launching intent
 * itself, without a view model. Each intent, including the first one from onCreate, goes through
 * parseIntentConfig. That method finds an invoice from one of three sources and packs the other
 * extras into a BookingDataConfig; an intent without an invoice finishes the activity. Results of
 * launched screens, status updates and refresh requests reach the fragment only through
 * callbackToFragment, which must first be set with setCallbackToFragment; until then these events
 * are dropped.
 */
package com.lormevan.consumer.bookingconfirmation.view;

import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.Notification;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingStatusData;
import com.lormevan.consumer.bookingconfirmation.viewmodel.model.BookingDataConfig;

import unnamed.ActivityBookingConfirmationBinding;
import unnamed.BcpActivityCallbacks;
import unnamed.BcpNavigationListener;
import kotlin.Pair;
import unnamed.StringUtils;

/**
 * This Activity is meant to be used as a container
 * for {@code DesignBookingConfirmationFragment}
 */
public final class DesignBookingConfirmationActivity extends Hilt_DesignBookingConfirmationActivity
        implements BcpActivityCallbacks, BcpNavigationListener {

    /**
     * Null until setCallbackToFragment is called; every use below checks for null and skips the
     * call.
     */
    public BCPCallbackToFragment callbackToFragment;
    public ActivityBookingConfirmationBinding binding;

    @Override
    public String getScreenName() {
        return "Booking Confirmation";
    }

    /**
     * Returns the token query parameter of the deep_link_url extra, or null when the extra is
     * missing or empty or has no token; for example, a url whose query is token=abc&x=1 yields
     * abc.
     */
    public final String getDeepLinkToken(Intent intent) {
        String url = intent.getStringExtra("deep_link_url");
        String token = null;
        if (url != null && !StringUtils.isEmpty(url)) {
            Uri parsedUri = Uri.parse(url);
            if (parsedUri != null) {
                token = parsedUri.getQueryParameter("token");
            }
        }
        return token;
    }

    /**
     * Returns true with a full config when an invoice was found, and false otherwise; a null
     * intent gives false with a default config.
     */
    public final Pair<Boolean, BookingDataConfig> parseIntentConfig(Intent intent) {
        if (intent == null) {
            return new Pair<>(false, new BookingDataConfig());
        }

        //get invoice
        String invoice = null;
        // Only the first present source is used: a non-blank booking_id, then a non-null
        // booking_object, then the Notification extra. When booking_object is present the
        // notification is never read, even if the booking's invoiceNumber is null.
        if (intent.hasExtra("booking_id")
                && !StringUtils.isBlank(intent.getStringExtra("booking_id"))) {
            invoice = intent.getStringExtra("booking_id");
        } else if (intent.hasExtra("booking_object")
                && intent.getParcelableExtra("booking_object") != null) {
            Booking temp = intent.getParcelableExtra("booking_object");
            if (temp != null) invoice = temp.invoiceNumber;
        } else {
            Notification notification = intent.getParcelableExtra(Notification.TAG);
            if (notification != null) invoice = notification.id;
        }

        // Success depends only on an invoice having been found; every other extra is optional.
        boolean success = !StringUtils.isEmpty(invoice);
        if (success) {
            boolean openModify = intent.getBooleanExtra("modify_booking", false);
            String displayMode = intent.getStringExtra("display_mode");
            String token = getDeepLinkToken(intent);
            String searchId = intent.getStringExtra("search_request_id");
            // position falls back to -1 when the extra is absent.
            int cardPosition = intent.getIntExtra("position", -1);
            boolean isNewBooking = intent.getBooleanExtra("is_new_booking", false);
            BookingDataConfig dataConfig = new BookingDataConfig(
                    invoice,
                    displayMode,
                    openModify,
                    false,
                    false,
                    searchId,
                    cardPosition,
                    isNewBooking,
                    token);
            return new Pair<>(true, dataConfig);
        }

        // The failure config still carries whatever invoice value was found, with every other
        // field null or false; onNewIntent discards it and finishes.
        return new Pair<>(false, new BookingDataConfig(invoice, null, false,
                false, false, null, null,
                null, null));
    }

    public final void showFragment(BookingDataConfig config) {
        DesignBookingConfirmationFragment fragment = DesignBookingConfirmationFragment.Companion.newInstance(config);
        addFragment(fragment, binding.container.getId(), false,
                false, "Booking Confirmation Fragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupBeforeContent();
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_booking_confirmation);
        setStatusBarStyle(android.R.color.transparent, true, true);
        // The launch intent takes the same path as later intents, so an intent without an invoice
        // finishes the activity straight away.
        onNewIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Pair<Boolean, BookingDataConfig> result = parseIntentConfig(intent);
        boolean success = result.getFirst();
        BookingDataConfig config = result.getSecond();
        if (!success) {
            // This also closes a running screen when a later intent carries no invoice.
            finish();
            return;
        }
        // Each valid intent passes a new fragment to addFragment.
        showFragment(config);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // No branch here checks resultCode and none returns early, so super.onActivityResult
        // always runs.
        switch (requestCode) {
            case 1021:
                // Request 1021 refreshes whatever the result code is.
                refreshBooking();
                break;
            case 1020:
                // payment result
                if (callbackToFragment != null) {
                    callbackToFragment.onPaymentResult();
                }
                break;
            case 1028:
                // permission request result
                if (intent != null && intent.getBooleanExtra("permission granted", false)) {
                    if (callbackToFragment != null) {
                        callbackToFragment.retryLoad();
                    }
                }
                break;
            case 1023:
                // booking modification result
                if (intent != null && intent.getBooleanExtra("is_booking_modified", false)) {
                    refreshBooking();
                }
                break;
            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBookingStatusUpdated(BookingStatusData data) {
        if (callbackToFragment != null) {
            callbackToFragment.showBookingStatus(data);
        }
    }

    @Override
    public void onBackPressed() {
        // Back always closes this screen: the fragment is told first, then finish and afterFinish
        // run, and super.onBackPressed is never called.
        if (callbackToFragment != null) callbackToFragment.closeBookingScreen();
        finish();
        afterFinish();
    }

    @Override
    public void navigateBack() {
        onBackPressed();
    }


    @Override
    public void onBackClicked() {
        // Uses the interface's default onBackClicked instead of calling onBackPressed directly.
        BcpActivityCallbacks.DefaultImpls.onBackClicked(this);
    }

    @Override
    public void refreshBooking() {
        // A refresh reaches the fragment as onCancelComplete; request 1021 and a modified booking
        // from request 1023 both end here.
        if (callbackToFragment != null) {
            callbackToFragment.onCancelComplete();
        }
    }

    @Override
    public boolean isDefaultBehaviourEnabled() {
        return false;
    }

    public final void setCallbackToFragment(BCPCallbackToFragment callbackToFragment) {
        this.callbackToFragment = callbackToFragment;
    }


}
