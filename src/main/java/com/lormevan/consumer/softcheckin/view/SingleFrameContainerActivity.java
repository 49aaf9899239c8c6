/*
 * Hosts a single fragment container and currently opens only the soft check-in flow. onCreate sets
 * the layout binding and then calls handleIntent. That order matters because showSoftCheckInFrame
 * reads the binding's frame container id. handleIntent accepts only the soft check-in frame type
 * and finishes the activity for any other. The back press is offered to the hosted BaseFragment
 * before the default handling.
 */
package com.lormevan.consumer.softcheckin.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.fragment.BaseFragment;
import com.lormevan.consumer.softcheckin.model.SoftCheckInInitData;
import com.lormevan.consumer.softcheckin.view.fragment.SoftCheckInParentFragment;

import unnamed.ActivitySingleFrameBinding;
import unnamed.BooleanUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SingleFrameContainerActivity extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY;
    public ActivitySingleFrameBinding binding;

    static {
        STABILITY = 8;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void handleIntent() {
        String stringExtra = getIntent().getStringExtra("frame_type");
        // Any other value, including null, falls through to finish().
        if (stringExtra != null && stringExtra.equals("soft_check_in_frame")) {
            SoftCheckInInitData softCheckInInitData = (SoftCheckInInitData) getIntent().getParcelableExtra("soft_check_in_data");
            // Only an explicit true wizard flag switches the status bar to the wizard colour;
            // missing data counts as false.
            if (BooleanUtils.isTrue(softCheckInInitData == null ? null : Boolean.valueOf(softCheckInInitData.isWizardFlow()))) {
                setStatusBarStyle(R.color.wizard_black, false, false);
            }
            // The parcelable is read again here, so a null extra reaches showSoftCheckInFrame,
            // which closes the activity.
            showSoftCheckInFrame((SoftCheckInInitData) getIntent().getParcelableExtra("soft_check_in_data"));
            return;
        }
        finish();
    }

    public final void showSoftCheckInFrame(SoftCheckInInitData softCheckInInitData) {
        if (softCheckInInitData == null) {
            finish();
            return;
        }
        SoftCheckInParentFragment newInstance = SoftCheckInParentFragment.Companion.newInstance(softCheckInInitData);
        ActivitySingleFrameBinding activitySingleFrameBinding = this.binding;
        // The fragment goes into the binding's frame container, which must already be set by
        // onCreate.
        showFragment(newInstance, activitySingleFrameBinding.frameContainer.getId(), true, false, null);
    }

    @Override
    public void onBackPressed() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ActivitySingleFrameBinding activitySingleFrameBinding = this.binding;
        Fragment findFragmentById = supportFragmentManager.findFragmentById(activitySingleFrameBinding.frameContainer.getId());
        boolean z = false;
        if (findFragmentById != null && (findFragmentById instanceof BaseFragment)) {
            z = true;
        }
        // A BaseFragment returning true has consumed the back press; otherwise, or for any other
        // fragment, the activity handles it.
        if (!z || !((BaseFragment) findFragmentById).onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        String frameType = getIntent().getStringExtra("frame_type");
        if (frameType == null || frameType.length() == 0) {
            // finish() does not return from this method, so the layout is still set and
            // handleIntent still runs for an empty type.
            finish();
        }
        ViewDataBinding contentView = DataBindingUtil.setContentView(this, R.layout.activity_single_frame);
        this.binding = (ActivitySingleFrameBinding) contentView;
        handleIntent();
    }

    @Override
    public String getScreenName() {
        return "Single Frame Container";
    }
}
