package com.lormevan.consumer.hotel_v2.model.common;

import android.os.Parcelable;

import unnamed.ExtraData;
import unnamed.JsonBody;
import unnamed.JsonUtils;

/**
 * Extra data carried by a CTA; implementations must be parcelable.
 */
public interface CTAExtraData extends Parcelable, ExtraData {

    /** The data as JSON, to be read as another model. */
    default JsonBody toJsonBody() {
        return new JsonBody(JsonUtils.toJson(this));
    }
}
