package com.lormevan.consumer.search.results.request;

/** The search of a city's deals that a deal banner or hop opens (Hop, DealSearch). */
public class DealCitySearchRequest {
}
