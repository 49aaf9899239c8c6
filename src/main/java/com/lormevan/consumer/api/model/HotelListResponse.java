package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

/**
 * A list of hotels from the API, e.g. the hotels of a search.
 */
public class HotelListResponse extends BaseModel {
    public List<Hotel> hotels;
    public int count;
}
