package com.lormevan.consumer.search.results.request;

/** The search of a locality's deals that a deal banner opens (DealSearch). */
public class DealLocalitySearchRequest {
}
