package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

/** One local notification of the app config: what it shows, when it is due and when it expires (epoch ms). */
public class LocalNotification extends BaseModel {
    @SerializedName("notification_id")
    public int notificationId;

    @SerializedName("notification_instance_id")
    public String instanceId;

    @SerializedName("notification_type")
    public String notificationType;

    @SerializedName("title")
    public String title;

    @SerializedName("message")
    public String message;

    @SerializedName("channel_id")
    public String channelId;

    @SerializedName("scheduled_time")
    public long scheduledTime;

    @SerializedName("expiry_date")
    public long expiryDate;
}
