package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.lormevan.consumer.activity.BaseActivity;

/**
 * Waits, through Google Play services' SMS Retriever, for the SMS that brings the OTP: its text goes
 * to the listener; a wait that times out, a broadcast without the message, or a retriever that
 * cannot start, as such. The OTP screens call it under their own names (startListening, start,
 * setListener; stopListening, stop, release).
 */
public class SmsRetrieverHelper {

    /**
     * Hears the retriever, under OtpVerificationUnitView's names; each goes on to OTPVerifyActivity's
     * (onSmsReceived, onSmsRetrieveFailed, onSmsRetrieverError).
     */
    public interface Listener {
        /** The text of the SMS. */
        default void onOtpReceived(String message) {
            onSmsReceived(message);
        }

        /** The retriever's broadcast that brought no message. */
        default void onSmsConsentIntent(Intent intent) {
            onSmsRetrieveFailed(intent);
        }

        default void onOtpError(Exception e) {
            onSmsRetrieverError(e);
        }

        default void onSmsReceived(String message) {
        }

        default void onSmsRetrieveFailed(Intent intent) {
        }

        default void onSmsRetrieverError(Exception e) {
        }

        /** No SMS came while the retriever waited (five minutes). */
        default void onSmsRetrieverTimeout() {
        }
    }

    /** The Listener under OTPVerificationFragment's names. */
    public interface SmsListener extends Listener {
        void onEmailError(String message);

        void onSmsReceived(Intent intent);

        void onError(Exception e);

        @Override
        default void onOtpReceived(String message) {
            onEmailError(message);
        }

        @Override
        default void onSmsConsentIntent(Intent intent) {
            onSmsReceived(intent);
        }

        @Override
        default void onOtpError(Exception e) {
            onError(e);
        }
    }

    private final BaseActivity activity;
    private BroadcastReceiver receiver;

    public SmsRetrieverHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public void startListening(final Listener listener) {
        stopListening();
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = intent.getExtras();
                Status status = extras != null ? (Status) extras.get(SmsRetriever.EXTRA_STATUS) : null;
                int code = status != null ? status.getStatusCode() : CommonStatusCodes.ERROR;
                if (code == CommonStatusCodes.SUCCESS && extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) != null) {
                    listener.onOtpReceived(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
                } else if (code == CommonStatusCodes.TIMEOUT) {
                    listener.onSmsRetrieverTimeout();
                } else {
                    listener.onSmsConsentIntent(intent);
                }
            }
        };
        ContextCompat.registerReceiver(activity, receiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
        SmsRetriever.getClient(activity).startSmsRetriever().addOnFailureListener(listener::onOtpError);
    }

    public void start(Listener listener) {
        startListening(listener);
    }

    public void setListener(SmsListener listener) {
        startListening(listener);
    }

    public void stopListening() {
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            receiver = null;
        }
    }

    public void stop() {
        stopListening();
    }

    public void release() {
        stopListening();
    }
}
