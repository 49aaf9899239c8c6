package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The local notifications that the app config sends. */
public class LocalNotificationsData extends BaseModel {
    @SerializedName("notifications")
    public List<LocalNotification> notifications;
}
