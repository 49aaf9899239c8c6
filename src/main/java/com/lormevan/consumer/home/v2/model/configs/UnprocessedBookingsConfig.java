package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

/**
 * The home page's sheet of a booking that was made but not paid yet (widget 294): its title, and
 * the booking with the time that it expires at.
 */
public class UnprocessedBookingsConfig extends OyoWidgetConfig {

    private String title;
    private Data data;

    public UnprocessedBookingsConfig() {
    }

    public UnprocessedBookingsConfig(Parcel in) {
        super(in);
        title = in.readString();
        data = in.readParcelable(Data.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeParcelable(data, flags);
    }

    @Override
    public String getType() {
        return "unprocessed_booking";
    }

    @Override
    public int getTypeInt() {
        return 294;
    }

    public String getTitle() {
        return title;
    }

    public Data getData() {
        return data;
    }

    public static final Creator<UnprocessedBookingsConfig> CREATOR = new Creator<UnprocessedBookingsConfig>() {
        @Override
        public UnprocessedBookingsConfig createFromParcel(Parcel in) {
            return new UnprocessedBookingsConfig(in);
        }

        @Override
        public UnprocessedBookingsConfig[] newArray(int size) {
            return new UnprocessedBookingsConfig[size];
        }
    };

    /** The unpaid booking. */
    public static class Data implements Parcelable {
        @SerializedName("booking_id")
        private String bookingId;
        @SerializedName("expiry_time")
        private ExpiryTime expiryTime;

        public Data(Parcel in) {
            bookingId = in.readString();
            expiryTime = in.readParcelable(ExpiryTime.class.getClassLoader());
        }

        public String getBookingId() {
            return bookingId;
        }

        public ExpiryTime getExpiryTime() {
            return expiryTime;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bookingId);
            dest.writeParcelable(expiryTime, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };
    }

    /** When the unpaid booking is let go: the time left, in milliseconds. */
    public static class ExpiryTime implements Parcelable {
        private Long time;

        public ExpiryTime(Parcel in) {
            time = (Long) in.readValue(Long.class.getClassLoader());
        }

        public Long getTime() {
            return time;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(time);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ExpiryTime> CREATOR = new Creator<ExpiryTime>() {
            @Override
            public ExpiryTime createFromParcel(Parcel in) {
                return new ExpiryTime(in);
            }

            @Override
            public ExpiryTime[] newArray(int size) {
                return new ExpiryTime[size];
            }
        };
    }
}
