package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.core.api.model.TripTypeFiltersData;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.lormevan.consumer.R;

import unnamed.AppPreferences;
import unnamed.ResourceUtils;
import unnamed.RoomGuestConfigUseCase;
import unnamed.StringUtils;

/**
 * The rooms and guests that a search asks for, one GuestConfig a room, kept as the user's
 * preferred room config. A new search starts from one room with one adult.
 */
public class RoomsConfig extends BaseModel implements Parcelable {

    public static final RoomGuestConfigUseCase roomGuestConfigUseCase = new RoomGuestConfigUseCase();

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
    /** The room whose guests were last changed, as the picker names it ("Room 2"). */
    public String selectedRoomTag;

    public String selectedAdultCount;
    /** Whether that change was to the room's adults. */
    public boolean adultCountChange;
    /** The trip type that the stay was searched for, with its filters. */
    @SerializedName("trip_type_filter")
    public TripTypeFiltersData tripTypeFilter;

    public RoomsConfig() {
    }

    protected RoomsConfig(Parcel in) {
        guestConfigs = in.createTypedArrayList(GuestConfig.CREATOR);
        selectedRoomTag = in.readString();
        adultCountChange = in.readByte() != 0;
        tripTypeFilter = in.readParcelable(TripTypeFiltersData.class.getClassLoader());
    }

    /** One room a config, in order. */
    public static RoomsConfig get(List<GuestConfig> configs) {
        RoomsConfig config = new RoomsConfig();
        if (configs != null) {
            for (GuestConfig guestConfig : configs) {
                config.guestConfigs.add(guestConfig.copy());
            }
        }
        return config;
    }

    /**
     * One room a selected guest config, each written as the API writes rooms ("2-1": adults-children);
     * an entry without adults is left out.
     */
    public static RoomsConfig getRoomConfig(List<String> selectedGuestConfigs) {
        RoomsConfig config = new RoomsConfig();
        if (selectedGuestConfigs != null) {
            for (String room : selectedGuestConfigs) {
                String[] counts = room == null ? new String[0] : room.split("-");
                int adults = counts.length > 0 ? StringUtils.toInt(counts[0].trim()) : 0;
                if (adults > 0) {
                    config.guestConfigs.add(new GuestConfig(adults, counts.length > 1 ? StringUtils.toInt(counts[1].trim()) : 0));
                }
            }
        }
        return config;
    }

    /** One room a booked room, its guests counted as adults. */
    public static RoomsConfig get(Collection<BookingRoom> rooms) {
        RoomsConfig config = new RoomsConfig();
        if (rooms != null) {
            for (BookingRoom room : rooms) {
                config.guestConfigs.add(new GuestConfig(room.noOfPerson, 0));
            }
        }
        return config;
    }

    /** {@code guests} adults spread over {@code rooms} rooms (at least one guest a room). */
    public static RoomsConfig get(int rooms, int guests) {
        RoomsConfig config = new RoomsConfig();
        int roomCount = Math.max(1, rooms);
        int guestCount = Math.max(roomCount, guests);
        for (int i = 0; i < roomCount; i++) {
            config.set(i, guestCount / roomCount + (i < guestCount % roomCount ? 1 : 0));
        }
        return config;
    }

    public static int getGuestCountForConfig(GuestConfig config) {
        return config == null ? 0 : config.adults + config.children;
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

    /** Adds a room of {@code adults} adults. */
    public void add(int adults) {
        guestConfigs.add(new GuestConfig(adults, 0));
    }

    public void remove(int roomIndex) {
        guestConfigs.remove(roomIndex);
    }

    public void setAdults(int roomIndex, int adults) {
        guestConfigs.get(roomIndex).adults = adults;
    }

    public void setChildren(int roomIndex, int children) {
        guestConfigs.get(roomIndex).children = children;
    }

    public void updateGuestConfigList(int roomIndex, GuestConfig config) {
        guestConfigs.set(roomIndex, config);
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
        copy.selectedRoomTag = selectedRoomTag;
        copy.adultCountChange = adultCountChange;
        copy.tripTypeFilter = tripTypeFilter;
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

    public List<GuestConfig> getGuestConfigList() {
        return guestConfigs;
    }

    /** The hotel page's name for getGuestConfigList. */
    public List<GuestConfig> getBookingGuestsConfigList() {
        return getGuestConfigList();
    }

    public List<GuestConfig> getGuestCountList() {
        return guestConfigs;
    }

    public int getGuestCount() {
        return getTotalGuestsCount();
    }

    /** The rooms that hold exactly {@code occupancy} guests. */
    public int getRoomsWithOccupancy(int occupancy) {
        int count = 0;
        for (GuestConfig config : guestConfigs) {
            if (getGuestCountForConfig(config) == occupancy) {
                count++;
            }
        }
        return count;
    }

    /** The rooms as the API takes them: adults-children of each room, comma separated ("2-0,1-1"). */
    public String getInApiFormat() {
        StringBuilder builder = new StringBuilder();
        for (GuestConfig config : guestConfigs) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(config.adults).append('-').append(config.children);
        }
        return builder.toString();
    }

    /** The rooms for analytics: the API form with | between rooms. */
    public String getGaString() {
        return getInApiFormat().replace(',', '|');
    }

    public String getSelectedRoomTag() {
        return selectedRoomTag;
    }

    public void setSelectedRoomTag(String selectedRoomTag) {
        this.selectedRoomTag = selectedRoomTag;
    }

    public TripTypeFiltersData getTripTypeFilter() {
        return tripTypeFilter;
    }

    public boolean isAdultCountChange() {
        return adultCountChange;
    }

    public String getSelectedAdultCount() {
        return selectedAdultCount;
    }

    public void setAdultCountChange(boolean adultCountChange) {
        this.adultCountChange = adultCountChange;
    }

    /** "2 Rooms, 3 Guests". */
    public String toRoomConfigString() {
        return ResourceUtils.getQuantityString(R.plurals.room_count_cap, getRoomCount(), getRoomCount()) + ", "
                + ResourceUtils.getQuantityString(R.plurals.guest_count_cap, getTotalGuestsCount(), getTotalGuestsCount());
    }

    /** The rooms and guests after the room category's name: "Deluxe, 2 Rooms, 3 Guests". */
    public String toRoomConfigString(String roomCategoryName) {
        return StringUtils.isEmpty(roomCategoryName) ? toRoomConfigString() : roomCategoryName + ", " + toRoomConfigString();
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
        dest.writeString(selectedRoomTag);
        dest.writeByte((byte) (adultCountChange ? 1 : 0));
        dest.writeParcelable(tripTypeFilter, flags);
    }
}
