/*
 * Holds one entry of the search page list, read from JSON, and exposes it through
 * PredictionInterface as either a hotel kind or a location kind. getType computes the kind once
 * and caches it in mType, and get returns the id. Only the id, type, names and deal data are
 * written to the parcel, so a rebuilt copy has no city or center point.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import google.place.model.PredictionInterface;

import com.google.gson.annotations.SerializedName;

/**
 * Model for search result at search page list
 */
public class HotelSearchResult extends BaseModel implements Parcelable, PredictionInterface {
  public static final String RESULT_TYPE_LOCATION = "locations";

  public static final String RESULT_TYPE_HOTEL = "oyo-hotel";

  public String type;
  public String city;
  /**
   * 0 means not yet computed; getType fills it lazily, and because it is not parcelled, a copy
   * computes it again.
   */
  private int mType;

  public String id;

  @SerializedName("center_point")
  public CenterPoint centerPoint;

  @SerializedName("display_name")
  public String displayName;

  public String name;

  @SerializedName("original_name")
  public String originalName;

  //Deal Flag
  private String dealTag;
  private Boolean dealApplicable;

  public HotelSearchResult(Parcel in) {
    id = in.readString();
    type = in.readString();
    displayName = in.readString();
    name = in.readString();
    originalName = in.readString();
    dealTag = in.readString();
    // Non-zero means true; the writer sends 1 only for Boolean.TRUE, so null arrives as false.
    dealApplicable = in.readByte() != 0;
  }

  public static final Creator<HotelSearchResult> CREATOR = new Creator<HotelSearchResult>() {
    @Override
    public HotelSearchResult createFromParcel(Parcel in) {
      return new HotelSearchResult(in);
    }

    @Override
    public HotelSearchResult[] newArray(int size) {
      return new HotelSearchResult[size];
    }
  };

  @Override
  public Object get() {
    // Returns the id string, not this object; getResponseObject returns the object itself.
    return id;
  }

  @Override
  public String getDescription() {
    return displayName;
  }

  @Override
  public double getLatitude() {
    // Without a center point, both coordinates read as 0.
    return centerPoint == null ? 0d : centerPoint.lat;
  }

  @Override
  public double getLongitude() {
    return centerPoint == null ? 0d : centerPoint.lon;
  }

  @Override
  public Object getResponseObject() {
    return this;
  }

  @Override
  public int getType() {
    // Example: type "oyo-hotel" caches 6; any other type, including null, caches 5 on the first
    // call.
    if (mType == 0) {
      mType = 5;
      if (RESULT_TYPE_HOTEL.equals(type)) {
        mType = 6;
      }
    }
    return mType;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(id);
    out.writeString(type);
    out.writeString(displayName);
    out.writeString(name);
    out.writeString(originalName);
    out.writeString(dealTag);
    out.writeByte((byte) (Boolean.TRUE.equals(dealApplicable) ? 1 : 0));
  }

  @Override
  public Boolean isDealApplicable() {
    return dealApplicable;
  }

  public void setDealApplicable(Boolean dealApplicable) {
    this.dealApplicable = dealApplicable;
  }

  public void setDealTag(String mDealData) {
    this.dealTag = mDealData;
  }

  @Override
  public String getDealTag() {
    return dealTag;
  }
}
