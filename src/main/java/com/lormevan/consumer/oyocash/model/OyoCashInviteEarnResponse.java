/*
 * Holds the invite-and-earn reply, a success flag plus the widget payload, and lets it travel
 * through an Android Parcel. The Parcel constructor and writeToParcel must keep the same order:
 * the flag as one byte, then the nested widget object.
 */
package com.lormevan.consumer.oyocash.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.inviteandearn.InviteAndEarnWidgetsResponse;
import com.lormevan.consumer.core.api.model.BaseModel;

public class OyoCashInviteEarnResponse extends BaseModel implements Parcelable {

  public static final Creator<OyoCashInviteEarnResponse> CREATOR =
      new Creator<OyoCashInviteEarnResponse>() {
        @Override
        public OyoCashInviteEarnResponse createFromParcel(Parcel in) {
          return new OyoCashInviteEarnResponse(in);
        }

        @Override
        public OyoCashInviteEarnResponse[] newArray(int size) {
          return new OyoCashInviteEarnResponse[size];
        }
      };
  private boolean success;
  private InviteAndEarnWidgetsResponse data;

  public OyoCashInviteEarnResponse(Parcel in) {
    // Any nonzero byte reads as true, and writeToParcel only ever writes 1 or 0.
    success = in.readByte() != 0;
    // The widget type's class loader is passed so that the nested Parcelable can be rebuilt.
    data = in.readParcelable(InviteAndEarnWidgetsResponse.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeByte((byte) (success ? 1 : 0));
    dest.writeParcelable(data, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public InviteAndEarnWidgetsResponse getData() {
    return data;
  }
}
