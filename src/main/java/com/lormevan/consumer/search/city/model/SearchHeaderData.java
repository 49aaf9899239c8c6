package com.lormevan.consumer.search.city.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The search page header's data from the server: the search bar's hint and the dates and rooms
 * that the header shows until the user picks others.
 */
public class SearchHeaderData implements Parcelable {

    public static final Creator<SearchHeaderData> CREATOR = new Creator<SearchHeaderData>() {
        @Override
        public SearchHeaderData createFromParcel(Parcel in) {
            return new SearchHeaderData(in);
        }

        @Override
        public SearchHeaderData[] newArray(int size) {
            return new SearchHeaderData[size];
        }
    };

    @SerializedName("search_container")
    private SearchContainer searchContainer;
    @SerializedName("date_room_config")
    private DateRoomConfig dateRoomConfig;

    protected SearchHeaderData(Parcel in) {
        searchContainer = in.readParcelable(SearchContainer.class.getClassLoader());
        dateRoomConfig = in.readParcelable(DateRoomConfig.class.getClassLoader());
    }

    public SearchContainer getSearchContainer() {
        return searchContainer;
    }

    public DateRoomConfig getDateRoomConfig() {
        return dateRoomConfig;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(searchContainer, flags);
        dest.writeParcelable(dateRoomConfig, flags);
    }

    /** The search bar: its hint text. */
    public static class SearchContainer implements Parcelable {

        public static final Creator<SearchContainer> CREATOR = new Creator<SearchContainer>() {
            @Override
            public SearchContainer createFromParcel(Parcel in) {
                return new SearchContainer(in);
            }

            @Override
            public SearchContainer[] newArray(int size) {
                return new SearchContainer[size];
            }
        };

        @SerializedName("text")
        private String text;

        protected SearchContainer(Parcel in) {
            text = in.readString();
        }

        public String getText() {
            return text;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
        }
    }

    /** The stay that the header shows: check-in and check-out (yyyy-MM-dd), rooms and guests. */
    public static class DateRoomConfig implements Parcelable {

        public static final Creator<DateRoomConfig> CREATOR = new Creator<DateRoomConfig>() {
            @Override
            public DateRoomConfig createFromParcel(Parcel in) {
                return new DateRoomConfig(in);
            }

            @Override
            public DateRoomConfig[] newArray(int size) {
                return new DateRoomConfig[size];
            }
        };

        @SerializedName("check_in")
        private String checkInTimeStamp;
        @SerializedName("check_out")
        private String checkOutTimeStamp;
        @SerializedName("room_count")
        private int roomCount;
        @SerializedName("guest_count")
        private int guestCount;

        protected DateRoomConfig(Parcel in) {
            checkInTimeStamp = in.readString();
            checkOutTimeStamp = in.readString();
            roomCount = in.readInt();
            guestCount = in.readInt();
        }

        public String getCheckInTimeStamp() {
            return checkInTimeStamp;
        }

        public String getCheckOutTimeStamp() {
            return checkOutTimeStamp;
        }

        public int getRoomCount() {
            return roomCount;
        }

        public int getGuestCount() {
            return guestCount;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(checkInTimeStamp);
            dest.writeString(checkOutTimeStamp);
            dest.writeInt(roomCount);
            dest.writeInt(guestCount);
        }
    }
}
