package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The rooms picker under the name and listener names the room category page calls it by.
 */
public class RoomsLayout extends RoomsLayoutV2 {

    public RoomsLayout(Context context) {
        super(context);
    }

    public RoomsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRoomAddedListener extends RoomAddedListener {
    }

    public interface DataChangeListener extends RoomsLayoutListener {
    }

    public interface TravelWithChildrenCheckChangeListener extends TravelChildCheckListener {
    }
}
