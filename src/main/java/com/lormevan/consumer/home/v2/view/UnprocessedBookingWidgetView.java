package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingPartialPaymentWidgetConfig;
import com.lormevan.consumer.home.v2.model.configs.UnprocessedBookingsConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;
import com.lormevan.consumer.hotel_v2.model.common.CTARequest;
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;
import com.lormevan.consumer.ui.view.OyoTextView;

import java.util.Locale;

import unnamed.BcpNavigator;
import unnamed.ExpiryTimer;
import unnamed.HomePageAnalytics;
import unnamed.StringUtils;
import unnamed.UnprocessedBookingPresenter;
import unnamed.UnprocessedBookingViewContract;

/**
 * The home page's bottom sheet of a booking that was made but is not paid yet: its title, the time
 * left before it is let go, and a cancel action. The presenter fetches the booking's payment data
 * from the widget's action url and cancels the booking.
 */
public class UnprocessedBookingWidgetView extends Hilt_UnprocessedBookingWidgetView
        implements UnprocessedBookingViewContract {

    public HomePageAnalytics analytics;
    public UnprocessedBookingPresenter presenter;
    public BcpNavigator navigator;

    public OyoTextView titleView;
    public OyoTextView timerView;
    public OyoTextView paymentOptionView;
    public OyoTextView cancelView;
    public ProgressBar progressView;

    public BottomSheetBehavior<UnprocessedBookingWidgetView> sheetBehavior;
    public UnprocessedBookingsConfig config;
    public View.OnClickListener cancelListener;
    public ExpiryTimer expiryTimer;
    private long expiryDeadline;
    private boolean resumeTimerOnAttach;

    public UnprocessedBookingWidgetView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.unprocessed_booking_widget, this, true);
        titleView = findViewById(R.id.unprocessed_booking_title);
        timerView = findViewById(R.id.unprocessed_booking_timer);
        paymentOptionView = findViewById(R.id.unprocessed_booking_payment_option);
        cancelView = findViewById(R.id.unprocessed_booking_cancel);
        progressView = findViewById(R.id.unprocessed_booking_progress);
        cancelView.setOnClickListener(this::onCancelClicked);
    }

    public void setBottomSheetBehavior(BottomSheetBehavior<UnprocessedBookingWidgetView> behavior) {
        sheetBehavior = behavior;
    }

    public unnamed.UnprocessedBookingDialogListener dialogListener;

    public void setDialogListener(unnamed.UnprocessedBookingDialogListener listener) {
        dialogListener = listener;
    }

    public void setCancelListener(View.OnClickListener listener) {
        cancelListener = listener;
    }

    public void updateData(UnprocessedBookingsConfig unprocessedBookingsConfig) {
        bindConfig(unprocessedBookingsConfig);
    }

    /**
     * Shows the title and counts down to the booking's expiry; the sheet hides itself when the
     * time is up. A config without a booking hides the sheet.
     */
    public void bindConfig(UnprocessedBookingsConfig unprocessedBookingsConfig) {
        config = unprocessedBookingsConfig;
        if (expiryTimer != null) {
            expiryTimer.cancel();
        }
        if (config == null || config.getData() == null) {
            hideSheet();
            return;
        }
        titleView.setText(config.getTitle());
        UnprocessedBookingsConfig.ExpiryTime expiryTime = config.getData().getExpiryTime();
        long timeLeft = expiryTime == null || expiryTime.getTime() == null ? 0L : expiryTime.getTime();
        timerView.setText(formatTimeLeft(timeLeft));
        expiryDeadline = SystemClock.elapsedRealtime() + timeLeft;
        resumeTimerOnAttach = false;
        startExpiryTimer(timeLeft);
    }

    private void startExpiryTimer(long timeLeft) {
        expiryTimer = new ExpiryTimer(2, timeLeft, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerView.setText(formatTimeLeft(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                hideSheet();
            }
        };
        expiryTimer.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeTimerOnAttach) {
            resumeTimerOnAttach = false;
            long timeLeft = expiryDeadline - SystemClock.elapsedRealtime();
            if (timeLeft <= 0L) {
                hideSheet();
            } else {
                timerView.setText(formatTimeLeft(timeLeft));
                startExpiryTimer(timeLeft);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (expiryTimer != null) {
            expiryTimer.cancel();
            resumeTimerOnAttach = getVisibility() != GONE;
        }
        super.onDetachedFromWindow();
    }

    /** Asks the presenter for the booking's payment data from the widget's action url. */
    public void refreshBookings() {
        if (config == null || StringUtils.isEmpty(config.getActionUrl())) {
            return;
        }
        CTA request = new CTA();
        request.setType("api");
        request.setCtaData(new CTAData(null, new CTARequest(config.getActionUrl(), null, null), null));
        presenter.fetchPartialData(request);
    }

    public void showSheet() {
        setVisibility(VISIBLE);
        if (sheetBehavior != null) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    public void hideSheet() {
        if (expiryTimer != null) {
            expiryTimer.cancel();
        }
        if (sheetBehavior != null) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        setVisibility(GONE);
    }

    /** Pulls the sheet past its container's bottom edge by a negative margin, or off it by a positive one. */
    public void setBottomMargin(float margin) {
        if (getLayoutParams() instanceof MarginLayoutParams) {
            ((MarginLayoutParams) getLayoutParams()).bottomMargin = (int) margin;
            requestLayout();
        }
    }

    public void showLoading() {
        showLoading(true);
    }

    @Override
    public void showLoading(boolean loading) {
        progressView.setVisibility(loading ? VISIBLE : GONE);
    }

    @Override
    public void showPaymentOption(PaymentOptionItemConfig paymentOption) {
        paymentOptionView.setVisibility(paymentOption == null ? GONE : VISIBLE);
        if (paymentOption != null) {
            paymentOptionView.setText(paymentOption.getDisplayName());
        }
    }

    /**
     * The booking's payment data: the payment mode picked for it shows where the payment option
     * stands. Without a booking (it was cancelled) the sheet hides.
     */
    @Override
    public void setPartialData(BookingPartialPaymentWidgetConfig partialData, Booking booking) {
        showLoading(false);
        if (booking == null) {
            hideSheet();
            return;
        }
        showPaymentOption(partialData == null || partialData.getData() == null
                || partialData.getData().getPaymentModeData() == null
                ? null : partialData.getData().getPaymentModeData().getPaymentMode());
    }

    /** Stops the loading and shows the error's message where the payment option stands. */
    public void showError(unnamed.UnprocessedBookingErrorConfig errorConfig) {
        showLoading(false);
        paymentOptionView.setVisibility(VISIBLE);
        paymentOptionView.setText(errorConfig == null ? null : errorConfig.message);
    }

    private void onCancelClicked(View view) {
        if (config != null && config.getData() != null) {
            analytics.trackWidgetClickNoExtras(config.getId(), "Cancel Booking");
            presenter.cancelUnprocessedBooking(config.getData().getBookingId());
        }
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
    }

    private static String formatTimeLeft(long millis) {
        long seconds = millis / 1000L;
        return String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L);
    }
}
