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
 * Waits, through Google Play services' SMS user consent, for the SMS that brings the OTP: the
 * consent intent (whose result holds the message) goes to the listener, a failure as an error.
 */
public class SmsRetrieverHelper {

    public interface Listener {
        void onSmsConsentIntent(Intent intent);

        void onOtpReceived(String otp);

        void onOtpError(Exception e);
    }

    private final BaseActivity activity;
    private BroadcastReceiver receiver;

    public SmsRetrieverHelper(BaseActivity activity) {
        this.activity = activity;
    }

    public void startListening(final Listener listener) {
        SmsRetriever.getClient(activity).startSmsUserConsent(null).addOnFailureListener(listener::onOtpError);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = intent.getExtras();
                Status status = extras != null ? (Status) extras.get(SmsRetriever.EXTRA_STATUS) : null;
                if (status != null && status.getStatusCode() == CommonStatusCodes.SUCCESS) {
                    listener.onSmsConsentIntent(extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT));
                } else {
                    listener.onOtpError(new Exception("no OTP SMS received"));
                }
            }
        };
        ContextCompat.registerReceiver(activity, receiver, new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION, null, ContextCompat.RECEIVER_EXPORTED);
    }

    public void stopListening() {
        if (receiver != null) {
            activity.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
