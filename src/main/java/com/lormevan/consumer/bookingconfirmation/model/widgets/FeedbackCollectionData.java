package com.lormevan.consumer.bookingconfirmation.model.widgets;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A stay's feedback request as the server sends it (FeedbackCollectionRepository): the booking it
 * is for, the rating prompt's text, and the call to action whose category picks how home shows it.
 * It is shown again only after delay hours.
 */
public class FeedbackCollectionData implements Parcelable {

    @SerializedName("booking_id")
    private String bookingId;

    @SerializedName("delay")
    private int delay;

    @SerializedName("info")
    private Info info;

    @SerializedName("collection_cta")
    private CollectionCta collectionCta;

    public FeedbackCollectionData() {
    }

    public FeedbackCollectionData(Parcel in) {
        bookingId = in.readString();
        delay = in.readInt();
        info = in.readParcelable(Info.class.getClassLoader());
        collectionCta = in.readParcelable(CollectionCta.class.getClassLoader());
    }

    public String getBookingId() {
        return bookingId;
    }

    /** Hours to wait before the same booking's feedback is shown again. */
    public int getDelay() {
        return delay;
    }

    public Info getInfo() {
        return info;
    }

    public CollectionCta getCollectionCta() {
        return collectionCta;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bookingId);
        dest.writeInt(delay);
        dest.writeParcelable(info, flags);
        dest.writeParcelable(collectionCta, flags);
    }

    public static final Creator<FeedbackCollectionData> CREATOR = new Creator<FeedbackCollectionData>() {
        @Override
        public FeedbackCollectionData createFromParcel(Parcel in) {
            return new FeedbackCollectionData(in);
        }

        @Override
        public FeedbackCollectionData[] newArray(int size) {
            return new FeedbackCollectionData[size];
        }
    };

    /** The prompt's title and subtitle. */
    public static class Info implements Parcelable {
        @SerializedName("text")
        private String text;

        @SerializedName("subtitle")
        private String subtitle;

        public Info(Parcel in) {
            text = in.readString();
            subtitle = in.readString();
        }

        public String getText() {
            return text;
        }

        public String getSubtitle() {
            return subtitle;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeString(subtitle);
        }

        public static final Creator<Info> CREATOR = new Creator<Info>() {
            @Override
            public Info createFromParcel(Parcel in) {
                return new Info(in);
            }

            @Override
            public Info[] newArray(int size) {
                return new Info[size];
            }
        };
    }

    /** The call to action; its category says whether the L1 dialog or the rating sheet shows. */
    public static class CollectionCta implements Parcelable {
        @SerializedName("category")
        private String category;

        public CollectionCta(Parcel in) {
            category = in.readString();
        }

        public String getCategory() {
            return category;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(category);
        }

        public static final Creator<CollectionCta> CREATOR = new Creator<CollectionCta>() {
            @Override
            public CollectionCta createFromParcel(Parcel in) {
                return new CollectionCta(in);
            }

            @Override
            public CollectionCta[] newArray(int size) {
                return new CollectionCta[size];
            }
        };
    }
}
