/*
 * Wraps a list of LocationData entries in a BaseModel, held in one public field.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.core.api.model.LocationData;

import java.util.List;

public class LocationApiData extends BaseModel {

    public List<LocationData> data;

}
