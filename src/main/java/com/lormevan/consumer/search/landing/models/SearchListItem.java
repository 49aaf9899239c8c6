/*
 * Base for parcelable search landing rows that each report an integer item type.
 */
package com.lormevan.consumer.search.landing.models;

import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

abstract public class SearchListItem extends BaseModel implements Parcelable {

    abstract public int getItemType();
}
