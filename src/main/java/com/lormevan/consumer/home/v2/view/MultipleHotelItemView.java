package com.lormevan.consumer.home.v2.view;

import android.content.Context;

import unnamed.HorizontalHotelsAdapter;

/** A narrower hotel card, of a row that shows several hotels side by side. */
public class MultipleHotelItemView extends SingleHotelItemView {

    public MultipleHotelItemView(Context context, HorizontalHotelsAdapter.RemovalListener removalListener) {
        super(context, removalListener);
    }
}
