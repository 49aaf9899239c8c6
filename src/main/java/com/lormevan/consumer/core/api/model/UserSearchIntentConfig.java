package com.lormevan.consumer.core.api.model;

/** Config for logging the user's search intent. */
public class UserSearchIntentConfig extends BaseModel {
}
