package com.lormevan.consumer.softcheckin.model;

import com.lormevan.consumer.core.api.model.BaseModel;

/** The soft check-in state kept in the app's preferences. */
public class SoftcheckInPrefs extends BaseModel {
}
