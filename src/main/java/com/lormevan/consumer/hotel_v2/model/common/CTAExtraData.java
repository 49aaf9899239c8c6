package com.lormevan.consumer.hotel_v2.model.common;

import android.os.Parcelable;

/**
 * Extra data carried by a CTA; implementations must be parcelable.
 */
public interface CTAExtraData extends Parcelable {}
