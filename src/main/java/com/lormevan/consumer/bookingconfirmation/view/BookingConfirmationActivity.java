/*
 * Hosts the booking confirmation screen around BcpFragmentViewModel. onCreate inflates the layout
 * and subscribes to two LiveData streams of the view model, then sends the launching intent
 * through onNewIntent into the view model's parseBookingIntent. A SUCCESS booking-data result
 * passes a new BookingConfirmationFragment to addFragment. Any other non-null result, or a true
 * success value, calls the navigator's closeScreen. Results from launched screens are sent to the
 * view model by request code, and back presses reach the hosted fragment first. The view model and
 * navigator are created lazily on first access and shared by every method here.
 */
package com.lormevan.consumer.bookingconfirmation.view;

import androidx.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelLazy;

import com.lormevan.consumer.R;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingStatusData;
import com.lormevan.consumer.bookingconfirmation.viewmodel.BcpFragmentViewModel;
import com.lormevan.consumer.bookingconfirmation.viewmodel.model.BookingDataConfig;
import com.lormevan.consumer.fragment.BaseFragment;

import unnamed.ActivityBookingConfirmationBinding;
import unnamed.ApiResult;
import unnamed.BcpActivityCallbacks;
import unnamed.BcpNavigator;
import unnamed.BooleanUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * This Activity is meant to be used as a container
 * for {@code BookingConfirmationFragment}
 */
public final class BookingConfirmationActivity extends Hilt_BookingConfirmationActivity
        implements BcpActivityCallbacks {

    /**
     * Set only by showBookingConfirmation, so it stays null until the first SUCCESS result
     * arrives; onBackPressed checks for null before delegating to it.
     */
    public BookingConfirmationFragment fragment;
    public ActivityBookingConfirmationBinding binding;
    /**
     * Built on the first getPresenter call with this activity and reused afterwards; the Lazy is
     * untyped, which is why getPresenter casts its value.
     */
    public final Lazy presenterLazy = LazyKt.lazy(
            new Function0<BcpNavigator>() {
                @Override
                public BcpNavigator invoke() {
                    return new BcpNavigator(BookingConfirmationActivity.this);
                }
            }
    );
    /**
     * Resolves the view model from this activity's ViewModelStore with its default factory and its
     * default creation extras, because the extras provider has no producer. The instance is
     * created on the first getValue call and lives as long as that store.
     */
    public final Lazy<BcpFragmentViewModel> viewModelLazy = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(BcpFragmentViewModel.class),
            new ViewModelStoreProvider(this),
            new ViewModelFactoryProvider(this),
            new CreationExtrasProvider(null, this)
    );

    public final BcpNavigator getPresenter() {
        return (BcpNavigator) presenterLazy.getValue();
    }

    public final BcpFragmentViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public String getScreenName() {
        return "Booking Confirmation";
    }

    /**
     * Does nothing for a null tag or when no fragment carries that tag. The lookup is cast to
     * BaseFragment, and commit schedules the removal rather than running it at once.
     */
    public final void removeFragmentByTag(String tag) {
        if (tag == null) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        BaseFragment fragment = (BaseFragment) manager.findFragmentByTag(tag);
        if (fragment != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    /**
     * Each call builds a fresh fragment and keeps it in the field, so back presses go to the
     * latest one; binding must already be set by onCreate.
     */
    public final void showBookingConfirmation(BookingDataConfig config) {
        this.fragment = BookingConfirmationFragment.Companion.newInstance(config);
        addFragment(fragment, binding.container.getId(), false,
                false, "Booking Confirmation Fragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_booking_confirmation);
        setStatusBarStyle(android.R.color.transparent, true, true);
        // A SUCCESS status shows the booking with its data, any other status closes the screen,
        // and a null value is ignored.
        getViewModel().getBookingDataLive().observe(this, loading -> {
            if (loading != null) {
                if (loading.getStatus() == ApiResult.Status.SUCCESS) {
                    showBookingConfirmation(loading.getData());
                } else {
                    getPresenter().closeScreen();
                }
            }
        });

        // A true value closes the screen; false leaves it open.
        getViewModel().getSuccessLive().observe(this, success -> {
            if (success) {
                getPresenter().closeScreen();
            }
        });

        // Runs the launch intent through the same path as later intents, after both observers are
        // registered.
        onNewIntent(getIntent());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        getViewModel().parseBookingIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A branch that returns early also skips super.onActivityResult at the end; every other
        // path reaches it.
        switch (requestCode) {
            case 1021:
                if (resultCode != RESULT_OK) {
                    return;
                }
                // Request 1021 only marks a refresh pending, and only when the launched screen
                // reported RESULT_OK.
                refreshBooking();
                break;
            case 1020:
                // payment result
                if (!getViewModel().canShowRating()) {
                    finish();
                }
                getViewModel().onPaymentResult(resultCode);
                break;
            case 1028:
                // permission request result
                if (resultCode != RESULT_OK) {
                    return;
                }
                // Only RESULT_OK together with a true "permission granted" extra notifies the view
                // model.
                if (intent != null && intent.getBooleanExtra("permission granted", false)) {
                    getViewModel().onLocationPermissionGranted();
                }
                break;
            case 1023:
                // booking modification result
                if (!getViewModel().canShowRating()) {
                    finish();
                }
                if (resultCode != RESULT_OK) {
                    return;
                }
                // Widgets are refreshed only when the result is RESULT_OK and the
                // is_booking_modified extra is true.
                if (intent != null && intent.getBooleanExtra("is_booking_modified", false)) {
                    getViewModel().refreshWidgetsData();
                }
                break;
            case 1042:
                // feedback submission result
                boolean success = resultCode == RESULT_OK && BooleanUtils.isTrue(intent != null
                        ? intent.getBooleanExtra("submit_success", false)
                        : null);
                getViewModel().onBookingFeedbackSubmitResult(success);
                break;

            default:
                break;
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        getViewModel().onResumed();
    }

    @Override
    public void onBookingStatusUpdated(BookingStatusData data) {
        // Status updates go to the view model, not to the fragment.
        getViewModel().setBookingStatus(data);
    }

    @Override
    public void onBackPressed() {
        // The hosted fragment gets the first chance; a true return consumes the press, otherwise
        // the default back behaviour runs.
        if (fragment != null && fragment.handleBackPress()) {
            return;
        }

        super.onBackPressed();
    }

    @Override
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void refreshBooking() {
        // Only sets a flag on the view model; this activity starts no reload itself.
        getViewModel().setRefreshPending(true);
    }
}
