/*
 * One choice in the SOS dialog, together with what picking it does. action names one or more steps
 * joined by '+'. The presenter runs apiInfo through the repository when "api_call" is among the
 * steps, and opens deeplinkUrl when "deeplink" is among them. If confirmationBoxModel is set, the
 * user must confirm before any step runs. phoneNo comes from the JSON key phone_no and is kept
 * through parcelling.
 */
package com.lormevan.consumer.sos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class SosOption extends BaseModel implements Parcelable {

    private String title;
    private int icon;

    @SerializedName("phone_no")
    private String phoneNo;

    @SerializedName("api_info")
    private SosApiInfoModel apiInfo;

    /**
     * For example, "api_call+deeplink" runs both steps, with the api call started first.
     */
    private String action;
    @SerializedName("confirmation_box")
    private ConfirmationDialogModel confirmationBoxModel;
    @SerializedName("deeplink")
    private String deeplinkUrl;

    /**
     * Reads in writeToParcel's order. The two nested models use readParcelable, matching
     * writeParcelable, and their class loaders let it find each CREATOR.
     */
    public SosOption(Parcel in) {
        title = in.readString();
        icon = in.readInt();
        phoneNo = in.readString();
        apiInfo = in.readParcelable(SosApiInfoModel.class.getClassLoader());
        action = in.readString();
        confirmationBoxModel = in.readParcelable(ConfirmationDialogModel.class.getClassLoader());
        deeplinkUrl = in.readString();
    }

    public static final Creator<SosOption> CREATOR = new Creator<SosOption>() {
        @Override
        public SosOption createFromParcel(Parcel in) {
            return new SosOption(in);
        }

        @Override
        public SosOption[] newArray(int size) {
            return new SosOption[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public SosApiInfoModel getApiInfo() {
        return apiInfo;
    }

    public String getAction() {
        return action;
    }

    public ConfirmationDialogModel getConfirmationBoxModel() {
        return confirmationBoxModel;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(icon);
        dest.writeString(phoneNo);
        dest.writeParcelable(apiInfo, flags);
        dest.writeString(action);
        dest.writeParcelable(confirmationBoxModel, flags);
        dest.writeString(deeplinkUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
