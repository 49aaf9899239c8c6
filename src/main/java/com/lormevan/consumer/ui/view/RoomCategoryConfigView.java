/*
 * Builds a scrolling room-selection page that stacks a RoomCategoryView card above a RoomsLayout.
 * The room and guest limits come from a RoomDateVm, and the config and listeners go to the
 * RoomsLayout. init inserts the card at the top of the container; setData binds the card, chooses
 * the room detail entry for the page, caches its limits and pushes everything into the
 * RoomsLayout. setRoomConfig reuses those cached limits, so it depends on an earlier setData. The
 * listener setters only store values that reach the RoomsLayout on the next setData call.
 */
package com.lormevan.consumer.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomRestrictionVm;

import unnamed.AppUtils;
import unnamed.GaDimensionsProvider;

public class RoomCategoryConfigView extends ScrollView implements RoomsLayout.OnRoomAddedListener {

    public RoomCategoryView roomCategoryView;
    public RoomsLayout roomsLayout;
    /**
     * Handed to roomsLayout only inside setData, so setting it after setData has no effect until
     * setData runs again.
     */
    public RoomsLayout.DataChangeListener dataChangeListener;
    public RoomsLayout.TravelWithChildrenCheckChangeListener travelWithChildrenListener;
    /**
     * These limits and roomRestriction are cached from the last setData so that setRoomConfig can
     * resend them with a new config.
     */
    public int maxGuestsPerRoom;
    public int visibleMaxGuestsPerRoom;
    public int minGuestsPerRoom;
    public int maxRooms;
    public int minRooms;
    public LinearLayout container;
    public RoomsConfig roomsConfig;
    public RoomRestrictionVm roomRestriction;

    public RoomCategoryConfigView(Context context) {
        super(context);
        init(context, null);
    }

    public RoomCategoryConfigView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public RoomCategoryConfigView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public final void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.room_category_pager_layout, this, true);
        container = (LinearLayout) findViewById(R.id.container);
        roomsLayout = (RoomsLayout) findViewById(R.id.rooms_layout);
        // Created in code and added at index 0, which puts it ahead of any children the inflated
        // layout already placed in container.
        roomCategoryView = new RoomCategoryView(getContext());
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.bottomMargin = AppUtils.dpToPx(15f);
        params.topMargin = AppUtils.dpToPx(5f);
        params.leftMargin = AppUtils.dpToPx(25f);
        params.rightMargin = AppUtils.dpToPx(25f);
        container.addView(roomCategoryView, 0, params);
    }

    public void setData(RoomsConfig roomsConfig, RoomDateVm roomDateVm, RoomRestrictionVm globalRoomRestrictions, RoomCategoryVm roomConfigurations, RoomCategoryView.ImagesListener imagesListener, GaDimensionsProvider gaDimensionsProvider, boolean isVilla, int pageIndex) {
        // A null category hides only the card; the room selection below is still set up.
        if (roomConfigurations == null) {
            roomCategoryView.setVisibility(View.GONE);
        } else {
            roomCategoryView.setVisibility(View.VISIBLE);
            roomCategoryView.setup(roomConfigurations, imagesListener);
        }
        // pageIndex must not be negative and the list must hold at least one entry. For example,
        // with 2 entries, pageIndex 1 uses entry 1 and pageIndex 3 falls back to entry 0.
        int positionIndex = 0;
        if (roomDateVm.roomViewDetailVms.size() > pageIndex) {
            positionIndex = pageIndex;
        }
        this.maxGuestsPerRoom = roomDateVm.roomViewDetailVms.get(positionIndex).maxGuestsPerRoom;
        this.visibleMaxGuestsPerRoom = roomDateVm.roomViewDetailVms.get(positionIndex).visibleMaxGuestsPerRoom;
        // Room counts and minimum guests come from roomDateVm itself and are the same on every
        // page; the guest maximums and the restriction come from the chosen entry.
        this.maxRooms = roomDateVm.maxRooms;
        this.minRooms = roomDateVm.minRooms;
        this.minGuestsPerRoom = roomDateVm.minGuestsPerRoom;
        this.roomRestriction = roomDateVm.roomViewDetailVms.get(positionIndex).roomRestrictionVm;
        this.roomsConfig = roomsConfig;
        roomsLayout.setGaDimensionsProvider(gaDimensionsProvider);
        roomsLayout.setVilla(isVilla);
        roomsLayout.setData(this.roomsConfig, maxGuestsPerRoom, minGuestsPerRoom, minRooms, maxRooms, visibleMaxGuestsPerRoom, roomRestriction);
        // Passes whatever the setters stored earlier, which is null if they were never called.
        roomsLayout.setDataChangeListener(dataChangeListener);
        roomsLayout.setTravelWithChildrenCheckChangeListener(travelWithChildrenListener);
        // Registers this view so that adding a room triggers the delayed scroll in onRoomAdded.
        roomsLayout.setOnRoomAddedListener(this);

    }

    /**
     * Before any setData call the cached limits are 0 and roomRestriction is null.
     */
    public void setRoomConfig(RoomsConfig roomsConfig) {
        this.roomsConfig = roomsConfig;
        roomsLayout.setData(this.roomsConfig, maxGuestsPerRoom, minGuestsPerRoom, minRooms, maxRooms, visibleMaxGuestsPerRoom, roomRestriction);
    }

    @Override
    public void onRoomAdded(final int offset) {
        // The scroll is posted 500 ms ahead; its target is this view's bottom in its parent plus
        // the offset from RoomsLayout, so bottom 1200 and offset 300 aim at 1500, which ScrollView
        // clamps to its scroll range.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                RoomCategoryConfigView.this.smoothScrollTo(0, RoomCategoryConfigView.this.getBottom() + offset);
            }
        }, 500);
    }

    public void setDataChangeListener(RoomsLayout.DataChangeListener dataChangeListener) {
        this.dataChangeListener = dataChangeListener;
    }

    public void setOnTravelChildCheckListener(RoomsLayout.TravelWithChildrenCheckChangeListener travelWithChildrenListener) {
        this.travelWithChildrenListener = travelWithChildrenListener;
    }
}
