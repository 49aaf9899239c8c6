/*
 * Phone-number view base whose hooks all do nothing beyond checking their arguments, leaving
 * behavior to subclasses that override them. Callers such as AuthOptionsView.setPhoneNumber can
 * call setCountry through this type without knowing the concrete view.
 */
package com.lormevan.consumer.social_login.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.activity.result.IntentSenderRequest;

import com.lormevan.consumer.core.api.model.Country;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.EditPhoneListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PhoneViewModel;

public class IAuthEditPhoneNumberView extends Hilt_IAuthEditPhoneNumberView {
    public IAuthEditPhoneNumberView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public void setListener(EditPhoneListener editPhoneListener) {
        Intrinsics.checkNotNullParameter(editPhoneListener, "editPhoneListener");
    }

    public void showPhoneError(boolean z, String str) {
        // Only the message is checked for null; the boolean is ignored here.
        Intrinsics.checkNotNullParameter(str, "errorMsg");
    }

    public void bindViewModel(PhoneViewModel phoneViewModel) {
        Intrinsics.checkNotNullParameter(phoneViewModel, "vm");
    }

    public void setCountry(Country country) {
        Intrinsics.checkNotNullParameter(country, "country");
    }

    /**
     * Unlike the other hooks, this one accepts null without a check.
     */
    public void setPhoneNumberHintLauncher(ActivityResultLauncher<IntentSenderRequest> activityResultLauncher) {
    }
}
