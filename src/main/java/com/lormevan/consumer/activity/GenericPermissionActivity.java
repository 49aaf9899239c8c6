/*
 * Runs a transparent screen that, for a deep link recognized as a notification nudge link, shows
 * the notification permission nudge and reports the user's choice back to the caller. onCreate
 * reads the deep_link and source extras, shows the nudge with three callbacks and observes the
 * view model's dialog data. The allow and deny callbacks send an analytics event on a background
 * executor and finish with a result intent. Skip only notifies the view model, while dialog data
 * published with a true flag opens the permission dialog. The view model is created lazily on the
 * first getViewModel call.
 */
package com.lormevan.consumer.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.api.model.PermissionDialogData;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;

import unnamed.AnalyticsTracker;
import unnamed.AppPreferences;
import unnamed.AppUtils;
import unnamed.BackgroundExecutor;
import unnamed.BookingStore;
import androidx.core.content.ContextCompat;
import unnamed.DeepLinkHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.GenericPermissionViewModel;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.NotificationPermissionNudge;
import kotlin.Pair;
import unnamed.PermissionDialogHelper;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;

/**
 * Transparent activity that shows the notification permission nudge for a matching deep link.
 * Emits analytics events for the user's choice and returns the permission status and source in the result intent.
 */
public final class GenericPermissionActivity  extends Hilt_GenericPermissionActivity {

    /**
     * One dialog helper, reused for every dialog data update the observer receives.
     */
    public PermissionDialogHelper permissionDialog = new PermissionDialogHelper();
    /**
     * Read from the extras in onCreate; a missing extra becomes the string "null" through
     * String.valueOf, not a null reference. The same holds for source.
     */
    public String deepLink;
    public String nudgeType;
    /**
     * Reported both as the result's permission_type extra and as the first argument of the
     * analytics event.
     */
    public String source;
    /**
     * Nothing is built at construction. ViewModelLazy calls the store, factory and extras
     * providers on the first getValue, which happens in getViewModel after super.onCreate, so the
     * factory override from the superclass is in effect.
     */
    public final Lazy viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(GenericPermissionViewModel.class), new ViewModelStoreProvider(this), new ViewModelFactoryProvider(this), new CreationExtrasProvider(null, this));

    public final void setResultAndFinish(boolean status) {
        // The result code is always RESULT_OK; the caller must read permission_status to learn
        // whether permission was granted.
        Intent intent = new Intent();
        intent.putExtra("permission_status", status);
        intent.putExtra("permission_type", source);
        Unit unit = Unit.INSTANCE;
        setResult(Activity.RESULT_OK, intent);
        // Only a granted status notifies BookingStore, and it does so before finish.
        if(status){
            BookingStore.onNotificationPermissionGranted();
        }
        finish();
    }

    public final GenericPermissionViewModel getViewModel() {
        return (GenericPermissionViewModel) viewModel.getValue();
    }

    /**
     * Nudge callback for a refusal: logs a denied event, then finishes with status false.
     */
    private final class DeniedAction extends Lambda<Unit> implements Function0<Unit> {
        DeniedAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            sendPermissionAnalytics(false);
            setResultAndFinish(false);
        }
    }

    public final Function0<Unit> onDenied = new DeniedAction();

    /**
     * Nudge callback for skipping: it only informs the view model, so the activity stays open and
     * no result is set here.
     */
    private final class SkipAction extends Lambda<Unit> implements Function0<Unit> {
        SkipAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            getViewModel().onNudgeSkipped();
        }
    }

    public final Function0<Unit> onSkip = new SkipAction();

    /**
     * Nudge callback for acceptance: logs an allowed event, then finishes with status true.
     */
    private final class AllowedAction extends Lambda<Unit> implements Function0<Unit> {
        AllowedAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            perform();
            return Unit.INSTANCE;
        }

        public final void perform() {
            sendPermissionAnalytics(true);
            setResultAndFinish(true);
        }
    }

    public final Function0<Unit> onAllowed = new AllowedAction();

    @Override
    public String getScreenName() {
        return "GENERIC PERMISSION ACTIVITY";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setWindowBackground(ContextCompat.getDrawable(this, R.color.transparent));
        setContentView(R.layout.activity_generic_permission);
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        this.deepLink = String.valueOf(extras != null ? extras.get("deep_link") : null);
        Intent sourceIntent = getIntent();
        Bundle sourceExtras = sourceIntent != null ? sourceIntent.getExtras() : null;
        this.source = String.valueOf(sourceExtras != null ? sourceExtras.get("source") : null);

        // When the link is not a nudge link, no nudge is shown and nudgeType stays null, but the
        // dialog data observer below is still registered.
        if (DeepLinkHandler.isNotificationNudgeLink(Uri.parse(deepLink))) {
            nudgeType = "notif_nudge";
            new NotificationPermissionNudge(
               onDenied,
               onSkip,
               onAllowed,
               this
            ).show();
        }

        // Local Function1 that the observer adapter calls for each dialog data change.
        final class DialogDataListener extends Lambda implements Function1 {
            DialogDataListener() {
                super(1);
            }

            public final void onDialogDataChanged(Pair<PermissionDialogData, Boolean> dialogData) {
                // The Boolean half of the pair decides whether the dialog is shown; a false value
                // leaves the screen unchanged.
                if (dialogData.getSecond().booleanValue()) {
                    permissionDialog.show(GenericPermissionActivity.this, dialogData.getFirst());
                }
            }

            @Override
            public Object invoke(Object obj) {
                onDialogDataChanged((Pair) obj);
                return Unit.INSTANCE;
            }
        }

        // Observing with this activity as lifecycle owner stops updates once it is destroyed. This
        // is also the first getViewModel call, which creates the view model.
        getViewModel().getPermissionDialogData().observe(this, new GenericPermissionActivityObserver(new DialogDataListener()));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    public final void sendPermissionAnalytics(final boolean status) {
        final String action = status ? "Notification allowed" : "Notification denied";
        GaDimensionMap event = new GaDimensionMap();
        // The dimensions are collected on the calling thread; only the sending runs on the
        // background executor.
        event.putNonNull("cd40", AppPreferences.getNotificationNudgeDisplayCount());
        event.putNonNull("cd48", AppUtils.getOsVersion());

        BackgroundExecutor.getInstance().execute(new Runnable() {
            @Override
            public final void run() {
                GenericPermissionActivity.trackNudgeClick(GenericPermissionActivity.this, action, event);
            }
        });
    }

    /**
     * Sends the event with the activity's source as first argument, then a fixed event name, the
     * action label and the dimensions.
     */
    public static void trackNudgeClick(GenericPermissionActivity activity, String action, GaDimensionMap dimensions) {
        AnalyticsTracker.sendEvent(activity.source, "Android Nudge Clicked", action, dimensions);
    }
}
