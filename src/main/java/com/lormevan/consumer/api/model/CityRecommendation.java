/*
 * Gson model pairing a city id with its list of recommended localities read from JSON.
 */
package com.lormevan.consumer.api.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CityRecommendation {

	@SerializedName("city_id")
	public int cityId;

	@SerializedName("recommended_locations")
	public List<LocalityRecommendation> recommendedLocations;
}
