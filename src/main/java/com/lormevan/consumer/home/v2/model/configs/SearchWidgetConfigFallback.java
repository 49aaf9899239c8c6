/*
 * Builds a default search widget config entirely from string resources, with an inline data
 * source, through a single shared INSTANCE that holds no state.
 */
package com.lormevan.consumer.home.v2.model.configs;

import com.lormevan.consumer.R;
import com.lormevan.consumer.core.api.model.SearchData;

import unnamed.ResourceUtils;

public final class SearchWidgetConfigFallback {

    public static final int $stable = 0;
    public static final SearchWidgetConfigFallback INSTANCE = new SearchWidgetConfigFallback();

    private SearchWidgetConfigFallback() {
    }

    /**
     * Each call builds a new config and reads every string again through ResourceUtils, with
     * nothing cached; the destination entry passes null as its third argument, and the date and
     * guest entry passes the fixed value "1,0,0".
     */
    public final SearchWidgetConfig searchWidgetFallback() {
        return new SearchWidgetConfig(
                new SearchWidgetData(
                        new SearchData(
                                ResourceUtils.getString(R.string.search_widget_hint),
                                ResourceUtils.getString(R.string.destination),
                                null
                        ),
                        new DatePaxData(
                                ResourceUtils.getString(R.string.dates),
                                ResourceUtils.getString(R.string.guests),
                                "1,0,0"
                        ),
                        new SearchButtonCta(ResourceUtils.getString(R.string.search)
                        )
                ),
                "inline",
                ResourceUtils.getString(R.string.search_widget_title)
        );
    }
}
