package com.lormevan.consumer.core.api.model;

/** The local notifications that the app config sends. */
public class LocalNotificationsData extends BaseModel {
}
