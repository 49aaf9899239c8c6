/*
 * A compound layout for entering a one-time code that inflates its own children and hands every
 * user action to a presenter, which calls back into it through the OtpVerificationView methods. It
 * must be built with a BaseActivity context. setup picks and starts the presenter, so setup must
 * come before clicks, the listener setters or detach. A code reaches the presenter either when the
 * typed text reaches otpLength characters or through the SMS retriever callback. On detach it
 * cancels the countdown, stops SMS listening and stops the presenter.
 */
package com.lormevan.consumer.auth.views;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.auth.model.OtpVerificationModel;
import com.lormevan.consumer.auth.model.TryOtherOptionModel;
import com.lormevan.consumer.auth.presenters.OtpVerificationPresenter;
import com.lormevan.consumer.auth.presenters.PhoneChangeOtpVerificationPresenter;
import com.lormevan.consumer.auth.presenters.SignInOtpVerificationPresenter;
import com.lormevan.consumer.auth.presenters.SignUpOtpVerificationPresenter;
import com.lormevan.consumer.ui.view.CustomEditTextLayout;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.PinView;

import unnamed.AppConfig;
import unnamed.AuthNavigator;
import unnamed.ErrorReporter;
import unnamed.OtpAnalyticsLogger;
import unnamed.OtpVerificationListener;
import unnamed.OtpVerificationView;
import unnamed.OtpViewActionListener;
import unnamed.SmsRetrieverHelper;

public class OtpVerificationUnitView extends OyoConstraintLayout implements View.OnClickListener, OtpVerificationView, SmsRetrieverHelper.Listener {

    public OyoTextView headingText;
    public OyoTextView resendCodeText;
    public OyoTextView phoneNoText;
    public OyoTextView timerText;
    public OyoTextView tryOtherOptionsText;
    public OyoTextView subheadingText;
    public OyoTextView editButton;
    public PinView otpView;
    public CountDownTimer countDownTimer;
    public OtpVerificationPresenter presenter;
    public BaseActivity activity;
    public SmsRetrieverHelper smsRetriever;
    public int resendCount = 0;
    /**
     * Entry length that triggers auto-submit: with 4, typing the fourth digit submits at once.
     */
    public int otpLength = 4;

    public OtpVerificationUnitView(Context context) {
        this(context, null);
    }

    public OtpVerificationUnitView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Views are inflated here in the constructor, so any non-BaseActivity context throws before
     * the view exists.
     */
    public OtpVerificationUnitView(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void setupListeners() {
        editButton.setOnClickListener(this);
        resendCodeText.setOnClickListener(this);
        tryOtherOptionsText.setOnClickListener(this);
        otpView.addTextChangedListener(new CustomEditTextLayout.TextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit automatically once the full OTP has been entered
                if (s.length() == otpLength) {
                    // Runs on every text change, so only a change whose result is exactly
                    // otpLength characters long submits; a longer pasted value does not.
                    submitOtp();
                }
            }
        });
    }

    public void cancelTimer() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Exception | Error e) {
            ErrorReporter.logger.logException(e);
        }
    }


    @Override
    public void startSmsListening() {
        // When the retriever is unavailable, smsRetriever stays null, which is why
        // onDetachedFromWindow checks it before stopping.
        if (AppConfig.getInstance().isSmsRetrieverAvailable()) {
            smsRetriever = new SmsRetrieverHelper(activity);
            smsRetriever.startListening(this);
        }
    }


    public final void initViews(Context context) {
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        } else {
            throw new IllegalArgumentException("context should be instance of Base Activity");
        }
        // With attachToRoot set to true, the layout's children become children of this view, so
        // the findViewById calls below resolve against it.
        LayoutInflater.from(context).inflate(R.layout.otp_verification_unit_view, this, true);
        headingText = (OyoTextView) findViewById(R.id.tv_heading);
        timerText = (OyoTextView) findViewById(R.id.tv_timer);
        subheadingText = (OyoTextView) findViewById(R.id.tv_subheading);
        phoneNoText = (OyoTextView) findViewById(R.id.tv_phone_no);
        editButton = (OyoTextView) findViewById(R.id.edit_btn);
        otpView = (PinView) findViewById(R.id.pv_otp_view);
        resendCodeText = (OyoTextView) findViewById(R.id.tv_resend_code);
        tryOtherOptionsText = (OyoTextView) findViewById(R.id.tv_try_other_options);
        // Listeners are attached only after every view lookup, because they dereference those
        // fields.
        setupListeners();
    }


    @Override
    public void onClick(View v) {
        // Ids other than the three handled are ignored; presenter must already be set by setup.
        switch (v.getId()) {
            case R.id.edit_btn:
                presenter.onCloseClicked();
                break;
            case R.id.tv_resend_code:
                presenter.onResendClicked();
                break;
            case R.id.tv_try_other_options:
                presenter.onTryOtherOption();
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        cancelTimer();
        if (smsRetriever != null) {
            smsRetriever.stopListening();
        }
        // presenter must have been assigned by setup before the view leaves the window.
        presenter.stop();
        super.onDetachedFromWindow();

    }

    public void submitOtp() {
        presenter.onOtpSubmitted(otpView.getText().toString());
    }

    @Override
    public void showInvalidOtp() {
        // Marks the pin as invalid and refocuses it so the user can re-enter the code without
        // tapping.
        otpView.setInvalid(true);
        otpView.requestFocus();
    }

    @Override
    public void showTryOtherOptions(TryOtherOptionModel tryOtherOptionModel) {
        // A null model hides the option; a non-null model only sets the text and leaves visibility
        // as it was.
        if (tryOtherOptionModel == null) {
            tryOtherOptionsText.setVisibility(GONE);
            return;
        }
        tryOtherOptionsText.setText(tryOtherOptionModel.getTryOtherOptionText());
    }


    public void setOtpInitView() {
        // Resend starts disabled and the pin is cleared.
        setOtpActionsEnabled(false);
        headingText.setText(R.string.auto_detect_otp_v3);
        subheadingText.setText(R.string.otp_verification_msg_v3);
        otpView.setText("");
    }

    public void setup(OtpVerificationModel otpViewModel) {
        // Mode 0 is sign-in, 1 is sign-up and 2 is phone change; only the first two get an
        // analytics logger, and its flag is true only for sign-up.
        switch (otpViewModel.getMode()) {
            case 0:
                presenter = new SignInOtpVerificationPresenter(otpViewModel,
                        this,
                        new AuthNavigator(activity), "otp bottom sheet",new OtpAnalyticsLogger(false,"otp bottom sheet"));
                break;
            case 1:
                presenter = new SignUpOtpVerificationPresenter(otpViewModel,
                        this,
                        new AuthNavigator(activity), "otp bottom sheet",new OtpAnalyticsLogger(true,"otp bottom sheet"));
                break;

            case 2:
                presenter = new PhoneChangeOtpVerificationPresenter(otpViewModel,
                        this,
                        new AuthNavigator(activity), "otp bottom sheet");
                break;
        }

        // Started after the switch so that the chosen presenter can immediately call back into
        // this view.
        presenter.start();
    }

    @Override
    public void setupInitialView(String phoneNo) {
        phoneNoText.setText(phoneNo);
        setOtpInitView();
    }


    public void setOtpActionsEnabled(boolean enable) {
        // Only the resend text is toggled; the other actions stay clickable.
        resendCodeText.setEnabled(enable);
    }

    @Override
    public void fillOtp(String otp) {
        otpView.setText(otp);
    }

    @Override
    public void onResendStarted() {
        // The reference is dropped, so cancelTimer has nothing to cancel until a new timer is
        // assigned.
        countDownTimer = null;
        setOtpActionsEnabled(false);
        headingText.setText(R.string.resending_otp);
    }

    public void setOtpVerificationListener(OtpVerificationListener listener) {
        // Delegates to the presenter, so it must be called after setup.
        presenter.setOtpVerificationListener(listener);
    }

    public void setOtpViewActionListener(OtpViewActionListener otpVerificationListener) {
        presenter.setOtpViewActionListener(otpVerificationListener);
    }

    @Override
    public void onSmsConsentIntent(Intent intent) {

    }

    @Override
    public void onOtpReceived(String otp) {
        // Codes read from SMS are handed to the presenter rather than written into the pin
        // directly.
        presenter.onSmsReceived(otp);
    }

    @Override
    public void onOtpError(Exception e) {

    }
}
