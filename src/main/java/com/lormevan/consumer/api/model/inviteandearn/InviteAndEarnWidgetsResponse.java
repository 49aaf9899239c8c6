/*
 * Top-level invite-and-earn page reply: a page title, a referral code, a segment id and the list
 * of widgets to show. Gson fills it from the page_title, ref_code and segment_id keys. As a
 * Parcelable it nests each widget through WidgetResponseModel.CREATOR, so one read restores the
 * whole page, including every widget and its settings.
 */
package com.lormevan.consumer.api.model.inviteandearn;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class InviteAndEarnWidgetsResponse extends BaseModel implements Parcelable {

    @SerializedName("page_title")
    private String pageTitle;

    @SerializedName("ref_code")
    private String referralCode;

    @SerializedName("segment_id")
    private String segmentId;

    private List<WidgetResponseModel> widgets;

    /**
     * Reads the fields in the order writeToParcel writes them; createTypedArrayList rebuilds each
     * widget with WidgetResponseModel.CREATOR to match writeTypedList.
     */
    public InviteAndEarnWidgetsResponse(Parcel in) {
        pageTitle = in.readString();
        referralCode = in.readString();
        segmentId = in.readString();
        widgets = in.createTypedArrayList(WidgetResponseModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageTitle);
        dest.writeString(referralCode);
        dest.writeString(segmentId);
        // writeTypedList calls each widget's own writeToParcel without recording a class name,
        // which is why the reader must supply the matching creator; a null list is restored as
        // null.
        dest.writeTypedList(widgets);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public String getSegmentId() {
        return segmentId;
    }

    public List<WidgetResponseModel> getWidgets() {
        return widgets;
    }

    public static final Creator<InviteAndEarnWidgetsResponse> CREATOR = new Creator<InviteAndEarnWidgetsResponse>() {
        @Override
        public InviteAndEarnWidgetsResponse createFromParcel(Parcel in) {
            return new InviteAndEarnWidgetsResponse(in);
        }

        @Override
        public InviteAndEarnWidgetsResponse[] newArray(int size) {
            return new InviteAndEarnWidgetsResponse[size];
        }
    };
}
