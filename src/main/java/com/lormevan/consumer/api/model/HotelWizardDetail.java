/*
 * Membership details for a hotel: pricing, a benefit list under the "hotel-detail" key, and
 * message texts. Gson loads them into public fields, and they are sent through Parcels.
 * writeToParcel and the Parcel constructor handle the three fields in the same order (pricing,
 * benefits, messages), and CREATOR builds instances through that constructor.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.oyowizard.model.Benefit;
import com.lormevan.consumer.oyowizard.model.WizardMessages;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HotelWizardDetail extends BaseModel implements Parcelable {

    public WizardMembershipPricing pricing;

    @SerializedName("hotel-detail")
    public List<Benefit> wizardBenefits;

    @SerializedName("messages")
    public WizardMessages wizardMessages;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pricing, flags);
        // The benefit list is written without per-item class names, so the reader must rebuild it
        // with Benefit.CREATOR via createTypedArrayList; changing either side alone would misalign
        // the Parcel.
        dest.writeTypedList(wizardBenefits);
        dest.writeParcelable(wizardMessages, flags);
    }

    /**
     * The empty constructor leaves all three fields null until Gson or a caller fills them.
     */
    public HotelWizardDetail() {
    }

    public HotelWizardDetail(Parcel in) {
        this.pricing = in.readParcelable(WizardMembershipPricing.class.getClassLoader());
        this.wizardBenefits = in.createTypedArrayList(Benefit.CREATOR);
        this.wizardMessages = in.readParcelable(WizardMessages.class.getClassLoader());
    }

    public static final Creator<HotelWizardDetail> CREATOR = new Creator<HotelWizardDetail>() {
        @Override
        public HotelWizardDetail createFromParcel(Parcel source) {
            return new HotelWizardDetail(source);
        }

        @Override
        public HotelWizardDetail[] newArray(int size) {
            return new HotelWizardDetail[size];
        }
    };

    @Override
    public String toString() {
        return "HotelWizardDetail{" +
                "pricing=" + pricing +
                ", wizardBenefits=" + wizardBenefits +
                ", wizardMessages=" + wizardMessages +
                '}';
    }
}
