package com.lormevan.consumer.core.api.model;

/** The guest picker settings of the homes calendar config. */
public class PaxConfig extends BaseModel {
}
