package com.lormevan.consumer.ui.dialog.faq.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What an FAQ or T&C page shows: its type (21 the questions, 11 the terms), the URL it loads them
 * from and the text of its CTA.
 */
public class OyoFaqTncConfig implements Parcelable {
    public int type;
    public boolean fetchFromUrl;
    public String ctaText;
    public String faqUrl;

    public OyoFaqTncConfig() {
    }

    protected OyoFaqTncConfig(Parcel in) {
        type = in.readInt();
        fetchFromUrl = in.readByte() != 0;
        ctaText = in.readString();
        faqUrl = in.readString();
    }

    public static final Creator<OyoFaqTncConfig> CREATOR = new Creator<OyoFaqTncConfig>() {
        @Override
        public OyoFaqTncConfig createFromParcel(Parcel in) {
            return new OyoFaqTncConfig(in);
        }

        @Override
        public OyoFaqTncConfig[] newArray(int size) {
            return new OyoFaqTncConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeByte((byte) (fetchFromUrl ? 1 : 0));
        dest.writeString(ctaText);
        dest.writeString(faqUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
