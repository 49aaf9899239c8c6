/*
 * Abstract base for search-result widget configs that adds a data source, filled by Gson from the
 * JSON key "data_source" and exposed read-only.
 */
package com.lormevan.consumer.search_v2.network.model;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import com.google.gson.annotations.SerializedName;

public abstract class SearchResultWidgetConfig extends OyoWidgetConfig {
    public static final int $stable = 0;

    @SerializedName("data_source")
    private String dataSource;

    public final String getDataSource() {
        return dataSource;
    }
}
