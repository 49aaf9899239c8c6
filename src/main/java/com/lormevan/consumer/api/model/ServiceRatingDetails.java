package com.lormevan.consumer.api.model;

import java.util.List;

import unnamed.JsonKey;

/**
 * Service rating summary with its per-item breakup list, using snake_case JSON keys.
 */
public class ServiceRatingDetails {
    @JsonKey("agg_type")
    public String aggregateType;
    @JsonKey("rating_level")
    public String ratingLevel;
    @JsonKey("rating_breakup_details")
    public List<ServiceRatingInfo> serviceRatings;
    public String description;
    @JsonKey("subtext")
    public String subText;

    public float value;
    public int count;
}
