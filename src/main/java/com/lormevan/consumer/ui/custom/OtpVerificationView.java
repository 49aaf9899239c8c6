package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.auth.model.TryOtherOptionModel;
import com.lormevan.consumer.ui.view.OyoEditText;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.PinView;

import java.util.Locale;

import unnamed.OtpActionListener;
import unnamed.SimpleTextWatcher;

/**
 * The OTP card of the OTP screens (OTPVerifyActivity, OTPVerificationFragment), in the inline OTP
 * view's layout: the phone the code went to with its edit button, the code's input, the resend
 * countdown and the try-other-options link. Its host fills it and hears its taps and typing through
 * an OtpActionListener; members stand under the names of both hosts.
 */
public class OtpVerificationView extends FrameLayout implements View.OnClickListener {

    public final OyoTextView phoneNoText;
    public final OyoTextView editButton;
    public final PinView otpInput;
    public final OyoTextView timerText;
    public final OyoTextView resendCodeText;
    public final OyoTextView tryOtherOptionsText;
    public OtpActionListener listener;
    public CountDownTimer countDownTimer;
    public int otpLength = 4;
    public int resendInSeconds = 30;

    public OtpVerificationView(Context context) {
        this(context, null);
    }

    public OtpVerificationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.otp_verification_unit_view, this, true);
        phoneNoText = findViewById(R.id.tv_phone_no);
        editButton = findViewById(R.id.edit_btn);
        otpInput = findViewById(R.id.pv_otp_view);
        timerText = findViewById(R.id.tv_timer);
        resendCodeText = findViewById(R.id.tv_resend_code);
        tryOtherOptionsText = findViewById(R.id.tv_try_other_options);
        editButton.setOnClickListener(this);
        resendCodeText.setOnClickListener(this);
        tryOtherOptionsText.setOnClickListener(this);
        otpInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onMobileNumberEntered(s.toString());
                }
            }
        });
    }

    /**
     * The code's length, the seconds before it may be sent again (the countdown starts) and the
     * other options' link, hidden without one.
     */
    public void setUp(boolean isNewUser, int otpLength, int resendInSeconds, TryOtherOptionModel tryOtherOption) {
        this.otpLength = otpLength;
        this.resendInSeconds = resendInSeconds;
        otpInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(otpLength)});
        if (tryOtherOption == null) {
            tryOtherOptionsText.setVisibility(GONE);
        } else {
            tryOtherOptionsText.setText(tryOtherOption.getTryOtherOptionText());
            tryOtherOptionsText.setVisibility(VISIBLE);
        }
        startResendTimer();
    }

    public void setActionListener(OtpActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == editButton) {
            listener.onEditNumberClicked();
        } else if (v == resendCodeText) {
            startResendTimer();
            listener.onResendClicked();
        } else if (v == tryOtherOptionsText) {
            listener.onTryOtherOptionClicked();
        }
    }

    /** Formatted as country code, space, phone, e.g. "+91 9876543210". */
    public void setUserAndMobileNumber(String countryCode, String phone) {
        phoneNoText.setText(countryCode == null ? phone : countryCode + " " + phone);
    }

    public OyoEditText getEditText() {
        return otpInput;
    }

    /** Resend waits for the countdown; a countdown already running starts again. */
    public void startResendTimer() {
        cancelTimer();
        resendCodeText.setEnabled(false);
        countDownTimer = new CountDownTimer(resendInSeconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                timerText.setText(String.format(Locale.ENGLISH, "00:%02d", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                countDownTimer = null;
                timerText.setText(null);
                resendCodeText.setEnabled(true);
            }
        }.start();
    }

    public void startTimer() {
        startResendTimer();
    }

    public void cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /** No code can be sent now: the countdown stops, resend stays off. */
    public void stopResendTimer() {
        cancelTimer();
        timerText.setText(null);
        resendCodeText.setEnabled(false);
    }

    /** The host is going: the countdown stops and the listener is let go. */
    public void release() {
        cancelTimer();
        listener = null;
    }

    public void setOtp(String otp) {
        otpInput.setText(otp);
    }

    public void fillOtp(String otp) {
        setOtp(otp);
    }

    public void clearOtp() {
        otpInput.setText("");
    }

    /** An empty input, no longer marked invalid. */
    public void resetInput() {
        clearOtp();
        otpInput.setInvalid(false);
    }

    public void resetOtpInput() {
        resetInput();
    }

    public void showOtpInput() {
        otpInput.setVisibility(VISIBLE);
        otpInput.requestFocus();
    }

    public void onExistingUser() {
        showOtpInput();
    }

    /** A summary of the card for the OTP-drop report; the code itself is left out. */
    public String getViewState() {
        return "Otp Filled State:" + (otpInput.length() == otpLength)
                + ", Resend Enabled:" + resendCodeText.isEnabled()
                + ", Timer Running:" + (countDownTimer != null);
    }
}
