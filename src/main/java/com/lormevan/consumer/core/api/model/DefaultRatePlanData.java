package com.lormevan.consumer.core.api.model;

/** The rate plan preselected for a country; its contents are read by the rate plan screens. */
public class DefaultRatePlanData extends BaseModel {
}
