package com.lormevan.consumer.core.api.model;

/** The app config's settings for the date and guest popup. */
public class DateGuestPopupConfig extends BaseModel {
}
