/*
 * Runs the waiting screen for payment verification and repeats verification requests through the
 * notifier on a timer. initialize must come before start: it stores the notifier and init data and
 * creates a timer from the lowercased verification type. start launches the timer and builds the
 * retry schedule, a set of elapsed seconds at which onTimerTick requests verification again. A
 * pending result ends verification only after onTimerFinished has set timerExpired and made one
 * last request. A completed result stops the timer and reports completion.
 */
package com.lormevan.consumer.payament.presenter;

import android.annotation.SuppressLint;

import com.lormevan.consumer.R;
import com.lormevan.consumer.base.BasePresenter;
import com.lormevan.consumer.interfaces.Order;
import com.lormevan.consumer.payament.listeners.PaymentVerificationNotifier;
import com.lormevan.consumer.payament.viewmodel.PaymentVerificationMetaData;
import com.lormevan.consumer.payament.viewmodel.PaymentVerificationWaitingVm;

import java.util.HashSet;
import java.util.Set;

import unnamed.Logger;
import unnamed.PaymentVerificationInitData;
import unnamed.PaymentVerificationTimer;
import unnamed.PaymentVerificationView;
import unnamed.ResourceUtils;

public final class PaymentVerificationPresenter extends BasePresenter implements
        IPaymentVerificationPresenter {

    private static final String TAG = "payment_verification_presenter";
    private PaymentVerificationNotifier mNotifier;
    private final PaymentVerificationView mVerificationView;
    private PaymentVerificationInitData mInitDataProvider;
    /**
     * Elapsed-second marks that trigger another verification request, built in showWaitingView;
     * while it is null, ticks do nothing.
     */
    private Set<Integer> mRetrySchedule;
    /**
     * Set by onTimerFinished and checked by onPaymentPending to decide whether a pending result
     * ends verification.
     */
    private boolean timerExpired;
    private PaymentVerificationTimer verificationTimer;
    private Boolean paymentSuccess;
    private Order order;
    /**
     * Message from the latest pending result, forwarded when the user backs out.
     */
    private String paymentStatusMessage;

    public PaymentVerificationPresenter(PaymentVerificationView mVerificationView) {
        this.mVerificationView = mVerificationView;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void initialize(PaymentVerificationNotifier notifier,
                           PaymentVerificationInitData paymentVerificationInitDataProvider) {
        mNotifier = notifier;
        mInitDataProvider = paymentVerificationInitDataProvider;
        // Missing metadata or a missing type leaves the timer's type null.
        PaymentVerificationMetaData metaData = mInitDataProvider.getPaymentVerificationMetadata();
        String verificationType = null;
        if (metaData != null) {
            String type = metaData.getVerificationType();
            if (type != null) {
                verificationType = type.toLowerCase();
            }
        }
        verificationTimer = new PaymentVerificationTimer(verificationType);
    }

    @Override
    public void onPaymentVerificationComplete(boolean paymentSuccess, Order order) {
        this.paymentSuccess = paymentSuccess;
        this.order = order;
        Logger.debug(TAG, "Payment Verification Complete");
        if (verificationTimer != null) {
            // Stopping the timer first means no scheduled tick sends another request while the
            // notifier handles completion.
            verificationTimer.stop();
        }
        mVerificationView.setProgressVisible(true);
        if (mNotifier != null) {
            mNotifier.onPaymentVerificationCompletion(mInitDataProvider.getPaymentVerificationMetadata(),
                    order);
        }
    }

    @Override
    public void onTimerTick(int secondsElapsed) {
        // Tick 0 is skipped even though 0 is always in the schedule, so the first scheduled
        // request comes one interval in.
        if (secondsElapsed == 0) {
            return;
        }
        if (mRetrySchedule != null && mRetrySchedule.contains(secondsElapsed)) {
            Logger.debug(TAG, "Timer Tick: seconds" + secondsElapsed);
            makeVerificationRequest();
        }
    }

    @Override
    public void onBackPressed() {
        // Backing out terminates with whatever order and message the last result left, and either
        // may be null.
        mVerificationView.setProgressVisible(true);
        if (mNotifier != null) {
            mNotifier.onPaymentVerificationTerminated(mInitDataProvider.getPaymentVerificationMetadata(),
                    order, paymentStatusMessage);
        }
    }

    private void makeVerificationRequest() {
        Logger.debug(TAG, "Making Verification Api Request");
        String verificationType = null;
        if (mInitDataProvider.getPaymentVerificationMetadata() != null) {
            verificationType = mInitDataProvider.getPaymentVerificationMetadata().getVerificationType();
        }
        if (mNotifier != null) {
            mNotifier.onPaymentVerificationInitiated(mInitDataProvider.getPaymentVerificationMetadata(),
                    verificationType);
        }
    }

    private void showWaitingView() {
        int retryAttempts = mInitDataProvider.getRetryAttempts();
        int repeatIntervalSeconds = mInitDataProvider.getRetryIntervalSeconds();
        String payableAmount = mInitDataProvider.getPayableAmount();
        String screenTitle = mInitDataProvider.getScreenTitle();
        String payableAmtTitle = mInitDataProvider.getPayableAmountTitle();
        String imageUrl = mInitDataProvider.getImageUrl();
        String paymentInstructions = mInitDataProvider.getPaymentInstructions();
        String verificationType = null;
        if (mInitDataProvider.getPaymentVerificationMetadata() != null) {
            verificationType = mInitDataProvider.getPaymentVerificationMetadata().getVerificationType();
        }

        // Example: 5 attempts every 10 seconds give the schedule {0,10,20,30,40,50} and a maximum
        // of 50 seconds, passed on as (50+1)*1000 = 51000 ms. A zero interval gives only {0}, so
        // the only request comes when the timer finishes.
        int maxVerifyTimeSeconds = repeatIntervalSeconds * retryAttempts;

        mRetrySchedule = new HashSet<>();
        for (int i = 0; i <= retryAttempts; i++) {
            mRetrySchedule.add(i * repeatIntervalSeconds);
        }

        PaymentVerificationWaitingVm viewModel = new PaymentVerificationWaitingVm(screenTitle,
                verificationType, payableAmtTitle, payableAmount, imageUrl, paymentInstructions,
                (++maxVerifyTimeSeconds) * 1000);

        mVerificationView.showWaitingScreen(viewModel);
    }

    @Override
    public void onPaymentPending(boolean paymentSuccess,
                                 Order order, String message) {
        this.order = order;
        this.paymentStatusMessage = message;
        this.paymentSuccess = paymentSuccess;
        // Before expiry a pending result is only stored and the schedule keeps sending requests;
        // after expiry the final request's answer ends verification and stops the timer.
        if (timerExpired) {
            mVerificationView.setProgressVisible(true);
            Logger.debug(TAG, "Payment Verification Terminated");
            if (mNotifier != null) {
                mNotifier.onPaymentVerificationTerminated(mInitDataProvider.getPaymentVerificationMetadata(),
                        order, message);
            }
            if (verificationTimer != null) {
                verificationTimer.stop();
            }
        }
    }

    @Override
    public void onTimerFinished() {
        // Set before the request, so even an immediate pending answer reaches the terminating
        // branch of onPaymentPending.
        timerExpired = true;
        Logger.debug(TAG, "Timer Expired final Verification Request");
        mVerificationView.showMessage(ResourceUtils.getString(R.string.please_wait));
        makeVerificationRequest();
    }

    @Override
    public void start() {
        super.start();
        // The timer starts before the schedule exists, so any tick arriving before showWaitingView
        // runs finds mRetrySchedule null and is ignored.
        if (verificationTimer != null) {
            verificationTimer.start();
        }
        mVerificationView.setProgressVisible(false);
        showWaitingView();
    }

    @Override
    public void pauseTimer() {
        if (verificationTimer != null) {
            verificationTimer.pause();
        }
    }


    @Override
    public void onCancelVerification() {
        mVerificationView.closeVerification();
    }
}
