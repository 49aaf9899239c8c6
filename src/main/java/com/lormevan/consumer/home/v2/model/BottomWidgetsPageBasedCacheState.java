package com.lormevan.consumer.home.v2.model;

import com.lormevan.consumer.core.api.model.BaseModel;

/** The page-based display rules of the home bottom widgets, cached in the app's preferences. */
public class BottomWidgetsPageBasedCacheState extends BaseModel {
}
