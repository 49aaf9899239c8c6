package com.lormevan.consumer.api.model;

import com.lormevan.consumer.search.landing.models.SearchListItem;

import java.util.List;

/** The rows of a city's localities page, as LocalityWidgetsBuilder builds them. */
public class LocalityLandingResponse {

    private final Data data;

    public LocalityLandingResponse(List<SearchListItem> widgets) {
        this.data = new Data(widgets);
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private final List<SearchListItem> widgets;

        public Data(List<SearchListItem> widgets) {
            this.widgets = widgets;
        }

        public List<SearchListItem> getWidgets() {
            return widgets;
        }
    }
}
