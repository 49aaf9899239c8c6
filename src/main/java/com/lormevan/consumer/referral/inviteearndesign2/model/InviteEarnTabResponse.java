/*
 * Wraps the list of tab configs read from the JSON key "content_widgets" and can write it to and
 * rebuild it from a Parcel. writeToParcel and Creator.createFromParcel must use the same sequence
 * of values, so a change to one needs the matching change in the other.
 */
package com.lormevan.consumer.referral.inviteearndesign2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class InviteEarnTabResponse extends BaseModel implements Parcelable {
    public static final Parcelable.Creator<InviteEarnTabResponse> CREATOR = new Creator();
    public static final int $stable = 8;
    @SerializedName("content_widgets")
    private final List<InviteEarnTabConfig> tabConfigList;

    public static final class Creator implements android.os.Parcelable.Creator<InviteEarnTabResponse> {
        @Override
        public final InviteEarnTabResponse createFromParcel(Parcel parcel) {
            int i = 0;
            ArrayList arrayList;
            // A leading 0 marks a null list; otherwise a count follows and that many parcelables
            // are read with this class's loader, so the values 1, 2, a, b rebuild a two-item list.
            if (parcel.readInt() == 0) {
                arrayList = null;
            } else {
                int readInt = parcel.readInt();
                arrayList = new ArrayList(readInt);
                while (i != readInt) {
                    arrayList.add(parcel.readParcelable(InviteEarnTabResponse.class.getClassLoader()));
                    i++;
                }
            }
            return new InviteEarnTabResponse(arrayList);
        }

        @Override
        public final InviteEarnTabResponse[] newArray(int i) {
            return new InviteEarnTabResponse[i];
        }
    }

    public InviteEarnTabResponse(List<? extends InviteEarnTabConfig> list) {
        // The list is stored as given, not copied.
        this.tabConfigList = (List<InviteEarnTabConfig>) list;
    }

    public final List<InviteEarnTabConfig> getTabConfigList() {
        return this.tabConfigList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        List<InviteEarnTabConfig> list = this.tabConfigList;
        if (list == null) {
            parcel.writeInt(0);
            return;
        }
        // Flag 1, then the size, then each element, in the order createFromParcel reads them back.
        parcel.writeInt(1);
        parcel.writeInt(list.size());
        for (InviteEarnTabConfig inviteEarnTabConfig : list) {
            parcel.writeParcelable(inviteEarnTabConfig, i);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public InviteEarnTabResponse(List list, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? null : list);
    }

    public InviteEarnTabResponse() {
        // Mask 1 selects the null default, so the no-argument form starts with a null list.
        this(null, 1, null);
    }
}
