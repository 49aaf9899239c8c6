package com.lormevan.consumer.service.location.model;

import com.lormevan.consumer.core.api.model.BaseModel;

/** The device part of a location snapshot (WifiData); no caller fills it yet. */
public class DeviceMetaData extends BaseModel {
}
