package com.lormevan.consumer.search_v2.sp1.data.model;

import android.os.Parcel;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/** A search landing widget whose rows each carry an icon (recent searches, popular localities). */
public abstract class SearchItemWithIconConfig extends OyoWidgetConfig {

    public SearchItemWithIconConfig() {
    }

    public SearchItemWithIconConfig(Parcel in) {
        super(in);
    }
}
