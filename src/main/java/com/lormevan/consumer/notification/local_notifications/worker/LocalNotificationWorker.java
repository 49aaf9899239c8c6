/*
 * Runs one scheduled local notification as a WorkManager job and logs each outcome through
 * LocalNotificationHelper. It reads the job's input Data and decides from the parsed clock whether
 * to show the notification, only log it, or cancel it. Every path returns success.
 */
package com.lormevan.consumer.notification.local_notifications.worker;

import android.content.Context;
import android.os.Bundle;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.lormevan.consumer.AppController;
import com.lormevan.consumer.core.api.model.NotificationClock;

import java.util.Map;

import unnamed.ExpiryPolicy;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LocalNotificationHelper;
import unnamed.NotificationBuilderFactory;
import unnamed.NotificationCanceller;

public final class LocalNotificationWorker extends Worker {

    public final Context appContext;

    public LocalNotificationWorker(Context context, WorkerParameters workParams) {
        super(context, workParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workParams, "workParams");
        this.appContext = context;

    }

    @Override
    public Result doWork() {
        androidx.work.Data data = getInputData();
        Intrinsics.checkNotNullExpressionValue(data, "getInputData(...)");
        AppController appController = AppController.getInstance();
        Intrinsics.checkNotNullExpressionValue(appController, "getInstance(...)");
        LocalNotificationHelper notificationHelper = new LocalNotificationHelper(appController);
        NotificationClock clock = notificationHelper.parseClock(data);
        // A missing id falls back to 0, which is then used for showing or cancelling; instanceId
        // is null when the key is absent.
        int notificationId = data.getInt("notification_id", 0);
        String instanceId = data.getString("notification_instance_id");
        Object keyValueData = data.getKeyValueMap();
        // The whole input map as one string, passed to the scheduled, expired and cancelled logs.
        String notificationInfo = keyValueData.toString();
        notificationHelper.logScheduled(notificationId, notificationInfo, instanceId);
        ExpiryPolicy expiryPolicy = ExpiryPolicy.INSTANCE;
        // There are three outcomes. Past expiry cancels the notification. Before expiry and due
        // shows it. Before expiry but not yet due only logs through logExpired and shows nothing.
        if (expiryPolicy.isBeforeExpiry(clock.getExpiryDate())) {
            if (expiryPolicy.isDue(clock)) {
                Map<String, Object> logAttrs = data.getKeyValueMap();
                Intrinsics.checkNotNullExpressionValue(logAttrs, "getKeyValueMap(...)");
                Bundle bundle = notificationHelper.toBundle(logAttrs);
                // The channel is resolved from the input data, and the extras carry every input
                // key-value pair converted to a Bundle.
                NotificationBuilderFactory.Builder builder = notificationHelper.createBuilder(notificationHelper.resolveChannel(data));
                builder.setExtras(notificationHelper.toExtras(bundle));
                notificationHelper.showNotification(notificationId, builder);
                String notificationType = data.getString("notification_type");
                notificationHelper.logDisplayed(notificationId, notificationType, instanceId);
            } else {
                notificationHelper.logExpired(notificationId, notificationInfo, instanceId);
            }
        } else {
            NotificationCanceller notificationCanceller = new NotificationCanceller();
            // Cancels by the notification id with a second argument of 0, then logs the cancel
            // with the same id and info string.
            notificationCanceller.cancel(notificationId, 0);
            notificationHelper.logCancelled(notificationId, notificationInfo, instanceId);
        }
        // Success is returned on every branch, so WorkManager does not retry this work even when
        // nothing was shown.
        Result result = Result.success();
        Intrinsics.checkNotNullExpressionValue(result, "success(...)");
        return result;
    }

}
