/*
 * Groups meals under one category heading and carries the heading and a list of HotelMealData
 * through Gson and through Android parcels.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class HotelMeals extends BaseModel implements Parcelable {
  @SerializedName("category_heading")
  private String categoryHeading;

  private List<HotelMealData> data;

  public HotelMeals(Parcel in) {
    categoryHeading = in.readString();
    // Rebuilds each element with HotelMealData.CREATOR; a list that writeTypedList wrote as null
    // comes back as null rather than empty.
    data = in.createTypedArrayList(HotelMealData.CREATOR);
  }

  public static final Creator<HotelMeals> CREATOR = new Creator<HotelMeals>() {
    @Override
    public HotelMeals createFromParcel(Parcel in) {
      return new HotelMeals(in);
    }

    @Override
    public HotelMeals[] newArray(int size) {
      return new HotelMeals[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(categoryHeading);
    // Each element is flattened by its own writeToParcel; the list must stay after the heading to
    // match the read order in the Parcel constructor.
    dest.writeTypedList(data);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getCategoryHeading() {
    return categoryHeading;
  }

  /**
   * Returns the stored list itself, not a copy, so changes made by callers affect this object.
   */
  public List<HotelMealData> getData() {
    return data;
  }

  public void setCategoryHeading(String categoryHeading) {
    this.categoryHeading = categoryHeading;
  }

  public void setData(List<HotelMealData> data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "HotelMeals{" +
        "categoryHeading='" + categoryHeading + '\'' +
        ", data=" + data +
        '}';
  }
}
