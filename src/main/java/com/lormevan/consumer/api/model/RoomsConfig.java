package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPreferences;

/**
 * The rooms and guests that a search asks for, one GuestConfig a room, kept as the user's
 * preferred room config. A new search starts from one room with one adult.
 */
public class RoomsConfig extends BaseModel implements Parcelable {

    public static final Creator<RoomsConfig> CREATOR = new Creator<RoomsConfig>() {
        @Override
        public RoomsConfig createFromParcel(Parcel in) {
            return new RoomsConfig(in);
        }

        @Override
        public RoomsConfig[] newArray(int size) {
            return new RoomsConfig[size];
        }
    };

    @SerializedName("guest_configs")
    public List<GuestConfig> guestConfigs = new ArrayList<>();

    public RoomsConfig() {
    }

    protected RoomsConfig(Parcel in) {
        guestConfigs = in.createTypedArrayList(GuestConfig.CREATOR);
    }

    /** The preferred room config that the last search saved, else one room with one adult. */
    public static RoomsConfig get() {
        RoomsConfig preferred = AppPreferences.getPreferredRoomConfig();
        if (preferred != null && preferred.getRoomCount() > 0) {
            return preferred.copy();
        }
        RoomsConfig config = new RoomsConfig();
        config.guestConfigs.add(new GuestConfig(1, 0));
        return config;
    }

    /**
     * A copy of {@code config} with at most {@code maxRooms} rooms (at least one); a missing or
     * empty config gives the default.
     */
    public static RoomsConfig sanitize(RoomsConfig config, int maxRooms) {
        if (config == null || config.getRoomCount() == 0) {
            return get();
        }
        RoomsConfig copy = config.copy();
        int limit = Math.max(1, maxRooms);
        while (copy.guestConfigs.size() > limit) {
            copy.guestConfigs.remove(copy.guestConfigs.size() - 1);
        }
        return copy;
    }

    /** Sets the adults of room {@code roomIndex}, adding the room when it is the next one. */
    public void set(int roomIndex, int adults) {
        if (roomIndex < guestConfigs.size()) {
            guestConfigs.get(roomIndex).adults = adults;
        } else if (roomIndex == guestConfigs.size()) {
            guestConfigs.add(new GuestConfig(adults, 0));
        }
    }

    /** Takes over the rooms of {@code other}. */
    public void set(RoomsConfig other) {
        guestConfigs = new ArrayList<>();
        if (other != null) {
            for (GuestConfig config : other.guestConfigs) {
                guestConfigs.add(config.copy());
            }
        }
    }

    public RoomsConfig copy() {
        RoomsConfig copy = new RoomsConfig();
        copy.set(this);
        return copy;
    }

    public GuestConfig getGuestConfig(int roomIndex) {
        return guestConfigs.get(roomIndex);
    }

    public boolean isGuestPresentForRoom(int roomIndex) {
        return roomIndex >= 0 && roomIndex < guestConfigs.size();
    }

    public int getRoomCount() {
        return guestConfigs == null ? 0 : guestConfigs.size();
    }

    public int getAdultsCount() {
        int count = 0;
        for (GuestConfig config : guestConfigs) {
            count += config.adults;
        }
        return count;
    }

    public int getChildrenCount() {
        int count = 0;
        for (GuestConfig config : guestConfigs) {
            count += config.children;
        }
        return count;
    }

    public int getTotalGuestsCount() {
        return getAdultsCount() + getChildrenCount();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoomsConfig && guestConfigs.equals(((RoomsConfig) o).guestConfigs);
    }

    @Override
    public int hashCode() {
        return guestConfigs.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(guestConfigs);
    }
}
