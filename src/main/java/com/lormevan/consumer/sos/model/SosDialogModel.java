/*
 * Content of the SOS dialog: header text, an integer icon code and the list of options. There are
 * no SerializedName annotations, so the JSON keys match the field names. The presenter maps each
 * option through SosOptionMapper and drops any it cannot map, so this list may hold more entries
 * than the dialog shows.
 */
package com.lormevan.consumer.sos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

public class SosDialogModel extends BaseModel implements Parcelable {


    private String header;

    private int icon;

    private List<SosOption> options;

    public SosDialogModel(Parcel in) {
        header = in.readString();
        icon = in.readInt();
        // Pairs with writeTypedList in writeToParcel; each element is rebuilt by
        // SosOption.CREATOR.
        options = in.createTypedArrayList(SosOption.CREATOR);
    }

    public static final Creator<SosDialogModel> CREATOR = new Creator<SosDialogModel>() {
        @Override
        public SosDialogModel createFromParcel(Parcel in) {
            return new SosDialogModel(in);
        }

        @Override
        public SosDialogModel[] newArray(int size) {
            return new SosDialogModel[size];
        }
    };

    public String getHeader() {
        return header;
    }

    public int getIcon() {
        return icon;
    }

    public List<SosOption> getOptions() {
        return options;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(header);
        dest.writeInt(icon);
        dest.writeTypedList(options);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
