/*
 * EndpointCategory pairs a category name with the keys of the endpoints in it, and getTeamName
 * returns that category name.
 */
package com.lormevan.consumer.developer_options.model;

import java.util.List;

public class EndpointCategory {
    private String categoryName;
    private List<String> endpointKeys;

    public EndpointCategory(String categoryName, List<String> endpointKeys) {
        this.categoryName = categoryName;
        this.endpointKeys = endpointKeys;
    }

    public List<String> getEndpointKeys() {
        return endpointKeys;
    }

    public String getTeamName() {
        return categoryName;
    }
}
