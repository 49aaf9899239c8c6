package com.lormevan.consumer.service.location.model;

import com.lormevan.consumer.core.api.model.BaseModel;

/** The battery part of a location snapshot (WifiData); no caller fills it yet. */
public class BatteryMetaData extends BaseModel {
}
