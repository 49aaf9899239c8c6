/*
 * Success-listener body for the phone-number hint request. It takes the PendingIntent from the
 * sign-in client, wraps its IntentSender in an IntentSenderRequest and launches that through the
 * launcher given at construction. Any failure is logged instead of thrown.
 */
package com.lormevan.consumer.social_login.presenter;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;

import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppLogger;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AuthOptionPresenterV2$PhoneHintIntentCallback extends Lambda implements Function1 {
    public final ActivityResultLauncher<IntentSenderRequest> callback;

    /**
     * A null launcher makes this a no-op. A null pendingIntent, or a null IntentSender caught by
     * the not-null check, throws inside the try, so it is logged rather than escaping the success
     * listener.
     */
    public final void handleIntentSender(PendingIntent pendingIntent) {
        try {
            ActivityResultLauncher<IntentSenderRequest> intentLauncher = this.callback;
            if (intentLauncher != null) {
                IntentSender intentSender = pendingIntent.getIntentSender();
                Intrinsics.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");
                intentLauncher.launch(new IntentSenderRequest.Builder(intentSender).build());
            }
        } catch (Exception e) {
            AppLogger.logError("OyoAnalytics", "Phone Hint" + e.getMessage());
        }
    }

    public AuthOptionPresenterV2$PhoneHintIntentCallback(ActivityResultLauncher<IntentSenderRequest> intentLauncher) {
        // Arity 1 matches invoke, which receives the PendingIntent as its single argument.
        super(1);
        this.callback = intentLauncher;
    }

    @Override
    public Object invoke(Object obj) {
        handleIntentSender((PendingIntent) obj);
        return Unit.INSTANCE;
    }
}
