package com.lormevan.consumer.core.api.model;

/** The long weekends part of the holiday details in the app config. */
public class LongWeekendConfig extends BaseModel {
}
