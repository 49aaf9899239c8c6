package com.lormevan.consumer.referral.inviteearndesign2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.ui.dialog.faq.model.FaqVm;

import java.util.List;

/**
 * The FAQ tab: its title and its questions.
 */
public final class FaqInviteEarnTabConfig extends InviteEarnTabConfig {
    @SerializedName("title")
    private String title;
    @SerializedName("data")
    private List<FaqVm> faqs;

    public FaqInviteEarnTabConfig() {
        super(InviteEarnTabConfigType.FAQ, null);
    }

    @Override
    public String getType() {
        return InviteEarnTabConfigType.FAQ;
    }

    public String getTitle() {
        return title;
    }

    public List<FaqVm> getFaqs() {
        return faqs;
    }

    public static final Parcelable.Creator<FaqInviteEarnTabConfig> CREATOR = new Parcelable.Creator<FaqInviteEarnTabConfig>() {
        @Override
        public FaqInviteEarnTabConfig createFromParcel(Parcel parcel) {
            FaqInviteEarnTabConfig config = new FaqInviteEarnTabConfig();
            config.title = parcel.readString();
            config.faqs = parcel.createTypedArrayList(FaqVm.CREATOR);
            return config;
        }

        @Override
        public FaqInviteEarnTabConfig[] newArray(int size) {
            return new FaqInviteEarnTabConfig[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeTypedList(faqs);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
