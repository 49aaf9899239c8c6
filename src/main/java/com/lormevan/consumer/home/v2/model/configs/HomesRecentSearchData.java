package com.lormevan.consumer.home.v2.model.configs;

import com.lormevan.consumer.core.api.model.BaseModel;

/** A homes search that the web page asks the app to keep among the recent searches. */
public class HomesRecentSearchData extends BaseModel {
}
