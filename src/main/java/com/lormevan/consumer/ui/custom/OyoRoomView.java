package com.lormevan.consumer.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.api.model.RoomViewModel;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

/**
 * The room category card's panel for one of the category's room views.
 */
public class OyoRoomView extends OyoLinearLayout {

    public RoomViewModel roomViewData;

    public OyoRoomView(Context context) {
        super(context);
    }

    public OyoRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRoomViewData(RoomViewModel roomViewData) {
        this.roomViewData = roomViewData;
    }
}
