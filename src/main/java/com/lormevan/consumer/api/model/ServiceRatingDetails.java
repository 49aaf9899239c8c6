/*
 * Gson-mapped rating details: aggregate type, rating level, a per-service breakdown list,
 * description, subtext, a float value and a count.
 */
package com.lormevan.consumer.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ServiceRatingDetails {
    @SerializedName("agg_type")
    public String aggregateType;
    @SerializedName("rating_level")
    public String ratingLevel;
    @SerializedName("rating_breakup_details")
    public List<ServiceRatingInfo> serviceRatings;
    public String description;
    @SerializedName("subtext")
    public String subText;

    public float value;
    public int count;
}
