/*
 * Snapshot of device, location and network readings, filled through setters. Battery and device
 * metadata objects are created per instance. The GPS flag, location permission and access type are
 * read once when the object is constructed, so they reflect the moment of creation rather than any
 * later change.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.core.api.model.LocationData;
import com.lormevan.consumer.service.location.model.BatteryMetaData;
import com.lormevan.consumer.service.location.model.DeviceMetaData;

import java.util.List;

import unnamed.LocationManager;
import unnamed.PermissionChecker;

public class WifiData extends BaseModel {

    private LocationData locationMeta;

    private long eventTimeStamp;

    private BatteryMetaData batteryMeta = new BatteryMetaData();

    private DeviceMetaData deviceMeta = new DeviceMetaData();

    private List<CellTowerInfo> ct;

    /**
     * Evaluated during construction, before any setter runs; a new instance is needed to pick up a
     * changed setting.
     */
    private boolean isGpsEnabled = LocationManager.isGpsEnabled();

    private String locationPermission = LocationManager.getLocationPermission();

    private String locationAccessType = PermissionChecker.INSTANCE.getAccessType();

    private LocationData gpsLocationData;

    private List<String> availableWifi;

    private String connectedWifi;

    /**
     * The only getter; every other field can only be set from outside the class.
     */
    public List<CellTowerInfo> getCt() {
        return ct;
    }

    public void setAvailableWifi(List<String> availableWifi) {
        this.availableWifi = availableWifi;
    }

    public void setConnectedWifi(String connectedWifi) {
        this.connectedWifi = connectedWifi;
    }

    public void setCt(List<CellTowerInfo> ct) {
        this.ct = ct;
    }

    public void setEventTimeStamp(long eventTimeStamp) {
        this.eventTimeStamp = eventTimeStamp;
    }

    public void setGpsLocationData(LocationData gpsLocationData) {
        this.gpsLocationData = gpsLocationData;
    }

    public void setLocationMeta(LocationData locationMeta) {
        this.locationMeta = locationMeta;
    }
}
