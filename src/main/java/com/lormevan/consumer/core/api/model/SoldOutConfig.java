package com.lormevan.consumer.core.api.model;

/** Sold-out display config of the version info. */
public class SoldOutConfig extends BaseModel {
}
