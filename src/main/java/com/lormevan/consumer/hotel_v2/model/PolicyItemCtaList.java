package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.hotel_v2.model.common.CTA;

import java.util.List;

/**
 * A policy made of restriction tags ("cta_list").
 */
public final class PolicyItemCtaList extends PolicyItems {
    @SerializedName("restriction_list")
    private List<String> restrictionList;

    @SerializedName("restriction_less_search_cta")
    private CTA restrictionLessSearchCta;

    public PolicyItemCtaList() {
        super(PolicyItemType.CTA_LIST, null);
    }

    private PolicyItemCtaList(Parcel in) {
        this();
        restrictionList = in.createStringArrayList();
        restrictionLessSearchCta = (CTA) in.readValue(CTA.class.getClassLoader());
    }

    @Override
    public String getType() {
        return PolicyItemType.CTA_LIST;
    }

    public List<String> getRestrictionList() {
        return restrictionList;
    }

    public CTA getRestrictionLessSearchCta() {
        return restrictionLessSearchCta;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(restrictionList);
        dest.writeValue(restrictionLessSearchCta);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PolicyItemCtaList> CREATOR = new Creator<PolicyItemCtaList>() {
        @Override
        public PolicyItemCtaList createFromParcel(Parcel in) {
            return new PolicyItemCtaList(in);
        }

        @Override
        public PolicyItemCtaList[] newArray(int size) {
            return new PolicyItemCtaList[size];
        }
    };
}
