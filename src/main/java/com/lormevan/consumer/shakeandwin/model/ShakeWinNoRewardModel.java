/*
 * Describes the popup shown when no reward is won: an image URL, a label, a title and a single
 * IconLabelCta. Unlike the other models here, it is built in code through its four-argument
 * constructor rather than through Gson annotations. It moves through a Parcel with the nested CTA
 * written last.
 */
package com.lormevan.consumer.shakeandwin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

public class ShakeWinNoRewardModel extends BaseModel implements Parcelable {
    private String imgUrl;
    private String label;
    private String popupTitle;
    private IconLabelCta popupCta;

    /**
     * The argument order differs from the field order: title is taken first and becomes
     * popupTitle, and ctaList, a single IconLabelCta, is stored as popupCta.
     */
    public ShakeWinNoRewardModel(String title, String imgUrl, String label, IconLabelCta ctaList) {
        this.imgUrl = imgUrl;
        this.label = label;
        this.popupTitle = title;
        popupCta = ctaList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imgUrl);
        dest.writeString(label);
        dest.writeString(popupTitle);
        // writeParcelable stores the class name before the data, so readParcelable can rebuild the
        // object. A null popupCta is written as null.
        dest.writeParcelable(popupCta, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShakeWinNoRewardModel> CREATOR = new Creator<ShakeWinNoRewardModel>() {
        @Override
        public ShakeWinNoRewardModel createFromParcel(Parcel in) {
            return new ShakeWinNoRewardModel(in);
        }

        @Override
        public ShakeWinNoRewardModel[] newArray(int size) {
            return new ShakeWinNoRewardModel[size];
        }
    };

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLabel() {
        return label;
    }

    public IconLabelCta getPopupCta() {
        return popupCta;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public ShakeWinNoRewardModel(Parcel in) {
        imgUrl = in.readString();
        label = in.readString();
        popupTitle = in.readString();
        // readParcelable uses the IconLabelCta class loader to resolve the stored class name. It
        // must be the fourth read so that it mirrors writeToParcel.
        popupCta = in.readParcelable(IconLabelCta.class.getClassLoader());
    }
}
