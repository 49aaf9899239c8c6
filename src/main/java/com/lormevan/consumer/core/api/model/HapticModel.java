package com.lormevan.consumer.core.api.model;

/** Haptic feedback config of the version info. */
public class HapticModel extends BaseModel {
}
