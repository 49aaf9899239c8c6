package com.lormevan.consumer.hotel_v2.model.common;

import android.os.Parcelable;

import unnamed.ExtraData;

/**
 * Extra data carried by a CTA; implementations must be parcelable.
 */
public interface CTAExtraData extends Parcelable, ExtraData {}
