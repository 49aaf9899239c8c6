/*
 * Wraps the list of city recommendations parsed from JSON.
 */
package com.lormevan.consumer.api.model;

import java.util.List;

import unnamed.JsonUtils;

public class CityRecommendationResponse {

	public List<CityRecommendation> data;

	/**
	 * A null string returns null without calling JsonUtils.
	 */
	public static CityRecommendationResponse newInstance(String response) {
		if (response != null) {
			return JsonUtils.fromJson(response, CityRecommendationResponse.class);
		}
		return null;
	}
}
