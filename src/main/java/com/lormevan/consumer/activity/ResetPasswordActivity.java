/*
 * Hosts the reset password screen. It binds the layout and shows ResetPasswordFragment in its
 * container, passing the email and reset token from the intent. Pressing back runs the normal back
 * handling and then opens BookingStore with is_from_reset set to true.
 */
package com.lormevan.consumer.activity;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;

import com.lormevan.consumer.R;
import com.lormevan.consumer.resetPassword.views.ResetPasswordFragment;

import unnamed.ActivityResetPasswordBinding;
import unnamed.BookingStore;

public final class ResetPasswordActivity extends Hilt_ResetPasswordActivity {
    public ActivityResetPasswordBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityResetPasswordBinding) DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        ActivityResetPasswordBinding currentBinding = binding;
        // The fragment is shown only when binding returned a value. Otherwise the container stays
        // empty.
        if (currentBinding != null) {
            showFragment(ResetPasswordFragment.Companion.newInstance(getIntent().getStringExtra("email"),
                    getIntent().getStringExtra("reset_password_token")), currentBinding.fragmentContainer.getId(),
                    false,false, null);
        }
    }

    @Override
    public String getScreenName() {
        return "Reset Password Page";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Bundle extras = new Bundle();
        extras.putBoolean("is_from_reset",true);
        BookingStore.launchWithExtras(this, extras);
    }
}
