package com.lormevan.consumer.home.v2.model;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * wrapper for url of widget and it's data source
 */
public class DataSourceDetails {
    public final String url;
    @OyoWidgetConfig.DataSource
    public final String dataSource;

    public DataSourceDetails(String url, @OyoWidgetConfig.DataSource String dataSource) {
        this.url = url;
        this.dataSource = dataSource;
    }
}
