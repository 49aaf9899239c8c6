/*
 * Base for items in a hotel list, each reporting through viewType one of the Type codes 1001 to
 * 1006.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

public abstract class HotelListItem extends BaseModel implements Parcelable {

    public @interface Type {
        int HOTEL = 1001;
        int GENERIC_MESSAGE_ON_LISTING = 1002;
        int GUEST_CARD = 1003;
        int RECO_WIDGET_LISTING = 1004;
        int QUERY_CORRECTION_VIEW = 1005;
        int UPDATE_DATE_VIEW = 1006;
    }

    /**
     * transient, so Gson and Java serialization skip this flag.
     */
    public transient boolean animateShortlistIcon;
    /**
     * Aliases that give short names to four of the Type codes.
     */
    public static final int HOTEL = Type.HOTEL;
    public static final int HOTEL_MESSAGE = Type.GENERIC_MESSAGE_ON_LISTING;
    public static final int GUEST_CARD = Type.GUEST_CARD;
    public static final int RECO_WIDGET = Type.RECO_WIDGET_LISTING;

    public abstract int viewType();
}
