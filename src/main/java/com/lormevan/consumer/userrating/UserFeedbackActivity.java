/*
 * Hosts the user-feedback flow: on creation it restores ViewModel state, and then it reacts to
 * ViewModel events by showing the feedback fragment, showing the media-upload dialog, displaying
 * errors, marking the result, or finishing. The result Intent is created lazily and registered
 * with RESULT_OK in onCreate, so extras put later on that same object, such as submit_success,
 * describe the outcome. Back presses go to the ViewModel first, and it can swallow them.
 */
package com.lormevan.consumer.userrating;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.api.model.UploadViewData;

import com.lormevan.consumer.activity.ViewModelStoreProvider;
import unnamed.AppUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Reflection;
import unnamed.StringExtensions;
import kotlin.Unit;

public final class UserFeedbackActivity extends BaseActivity {
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(UserFeedbackViewModel.class), new ViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this));
    /**
     * IntentProvider makes one empty Intent on first access, and every later getResultIntent
     * returns that same object.
     */
    public final Lazy resultIntent = LazyKt.lazy(IntentProvider.INSTANCE);


    public final UserFeedbackViewModel getViewModel() {
        return (UserFeedbackViewModel)this.viewModel.getValue();
    }

    public final Intent getResultIntent() {
        return (Intent)this.resultIntent.getValue();
    }

    @Override
    public void onBackPressed() {
        // When consumeSubmitBlock returns true, the press is swallowed and the activity stays
        // open.
        if (this.getViewModel().consumeSubmitBlock()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public String getScreenName() {
        return "user_feedback";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_user_feedback);
        this.getViewModel().restoreSavedState();
        this.observeViewModel();
        // Sets RESULT_OK up front, so leaving without submitting still reports OK; the
        // submit_success extra is added later, and only when the upload is skipped.
        this.setResult(Activity.RESULT_OK, this.getResultIntent());
    }

    public final void observeViewModel() {
        this.getViewModel().getErrorMessage().observe(this, new Observer<String>() {
            @Override
            public final void onChanged(String errorMessage) {
                // Null or blank messages are ignored, so nothing is shown for them.
                if (errorMessage != null && !StringExtensions.isBlank(errorMessage)) {
                    AppUtils.showMessageWithFlags(errorMessage, UserFeedbackActivity.this, true, true);
                }
            }
        });
        this.getViewModel().getSubmitClicked().observe(this, new Observer<Unit>() {
            @Override
            public final void onChanged(Unit unit) {
                UserFeedbackActivity.this.finish();
            }
        });
        this.getViewModel().getFeedbackLoaded().observe(this, new Observer<Unit>() {
            @Override
            public final void onChanged(Unit it) {
                UserFeedbackActivity.this.showFeedbackFragment();
            }
        });
        this.getViewModel().getUploadPopupData().observe(this, new Observer<UploadViewData>() {
            @Override
            public final void onChanged(UploadViewData it) {
                UserFeedbackActivity activity = UserFeedbackActivity.this;
                // A null popup value throws here instead of opening a dialog without data.
                Intrinsics.checkNotNull(it);
                activity.showUploadDialog(it);
            }
        });
        this.getViewModel().getUploadSkipped().observe(this, new Observer<Unit>() {
            @Override
            public final void onChanged(Unit it) {
                // Changes the Intent already handed to setResult in onCreate, so no new setResult
                // call is needed.
                UserFeedbackActivity.this.getResultIntent().putExtra("submit_success", true);
            }
        });
    }

    public final void showFeedbackFragment() {
        // Puts the fragment into the content_frame container of the activity_user_feedback layout.
        showFragment(UserFeedbackFragment.Companion.newInstance(), contentFrameId, false, false, null);
    }

    public final void showUploadDialog(UploadViewData data) {
        this.showDialogFragment(MediaUploadDialog.Companion.newInstance(data), true, null);
    }


    public static final Factory Companion = new Factory(null);
    public static final int contentFrameId;

    public static final class Factory {


        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }

    static {
        contentFrameId = R.id.content_frame;
    }
}
