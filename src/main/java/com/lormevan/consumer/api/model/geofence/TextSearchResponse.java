/*
 * Top-level text-search reply: a status string plus its list of results.
 */
package com.lormevan.consumer.api.model.geofence;

import java.util.List;

public class TextSearchResponse {
    public String status;

    private List<TextSearchResults> results;

    public List<TextSearchResults> getResults() {
        return results;
    }
}
