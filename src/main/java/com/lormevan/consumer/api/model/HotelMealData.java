/*
 * Holds one meal option of a hotel, read from JSON through Gson key names. Each option has active
 * and inactive title and subtitle texts, an icon code, a price text and amount, and nested info
 * and confirmation objects. It also moves between Android components as a Parcelable: the Parcel
 * constructor, reached through CREATOR, must read fields in exactly the order writeToParcel writes
 * them, and that order differs from the declaration order. The meal-enabled flag can hold null in
 * memory, but it is read as enabled whenever it is null.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class HotelMealData extends BaseModel implements Parcelable {

  @SerializedName("icon_code")
  private int iconCode;

  @SerializedName("title")
  private String activeTitle;

  @SerializedName("title_inactive")
  private String inactiveTitle;

  @SerializedName("subtitle")
  private String activeSubTitle;

  @SerializedName("subtitle_inactive")
  private String inactiveSubTitle;

  @SerializedName("info")
  private InfoData infoData;

  @SerializedName("pricing_text")
  private String pricingText;

  private double amount;

  private boolean optional;

  @SerializedName("category_code")
  private String categoryCode;

  @SerializedName("meal_type")
  private String mealType;

  /**
   * Boxed so that an unset value can exist; isMealEnabled maps null to true, and writeToParcel
   * stores that resolved value instead of the raw field.
   */
  @SerializedName("meal_enabled")
  private Boolean mealEnabled = true;

  @SerializedName("confirmation_info")
  private ConfirmationInfo confirmationInfo;

  /**
   * Reads in write order: five strings, the icon int, info, the price text, the amount, the
   * optional byte, the meal type, the enabled byte, then confirmation info. Swapping any two reads
   * shifts every later field.
   */
  public HotelMealData(Parcel in) {
    activeTitle = in.readString();
    activeSubTitle = in.readString();
    inactiveTitle = in.readString();
    inactiveSubTitle = in.readString();
    categoryCode = in.readString();
    iconCode = in.readInt();
    infoData = in.readParcelable(InfoData.class.getClassLoader());
    pricingText = in.readString();
    amount = in.readDouble();
    // A byte of 1 written for optional=true reads back as true; any non-zero byte counts as true.
    optional = in.readByte() != 0;
    mealType = in.readString();
    // Because the writer sends isMealEnabled(), a null flag arrives here as byte 1 and becomes
    // true.
    mealEnabled = in.readByte() != 0;
    confirmationInfo = in.readParcelable(ConfirmationInfo.class.getClassLoader());
  }

  public static final Creator<HotelMealData> CREATOR = new Creator<HotelMealData>() {
    @Override
    public HotelMealData createFromParcel(Parcel in) {
      return new HotelMealData(in);
    }

    @Override
    public HotelMealData[] newArray(int size) {
      return new HotelMealData[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(activeTitle);
    dest.writeString(activeSubTitle);
    dest.writeString(inactiveTitle);
    dest.writeString(inactiveSubTitle);
    dest.writeString(categoryCode);
    dest.writeInt(iconCode);
    dest.writeParcelable(infoData, flags);
    dest.writeString(pricingText);
    dest.writeDouble(amount);
    dest.writeByte((byte) (optional ? 1 : 0));
    dest.writeString(mealType);
    dest.writeByte((byte) (isMealEnabled() ? 1 : 0));
    dest.writeParcelable(confirmationInfo, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getActiveSubTitle() {
    return activeSubTitle;
  }

  public String getActiveTitle() {
    return activeTitle;
  }

  public double getAmount() {
    return amount;
  }

  public String getCategoryCode() {
    return categoryCode;
  }

  public ConfirmationInfo getConfirmationInfo() {
    return confirmationInfo;
  }

  public int getIconCode() {
    return iconCode;
  }

  public String getInactiveSubTitle() {
    return inactiveSubTitle;
  }

  public String getInactiveTitle() {
    return inactiveTitle;
  }

  public InfoData getInfoData() {
    return infoData;
  }

  public String getMealType() {
    return mealType;
  }

  public String getPricingText() {
    return pricingText;
  }

  /**
   * Null, as when the field was never assigned, counts as enabled, so callers never receive null.
   */
  public Boolean isMealEnabled() {
    return mealEnabled == null ? true : mealEnabled;
  }

  public boolean isOptional() {
    return optional;
  }

  @Override
  public String toString() {
    return "HotelMealData{" +
        "activeTitle='" + activeTitle + '\'' +
        ", activeSubTitle='" + activeSubTitle + '\'' +
        ", inactiveTitle='" + inactiveTitle + '\'' +
        ", inactiveSubTitle='" + inactiveSubTitle + '\'' +
        ", categoryCode='" + categoryCode + '\'' +
        ", iconCode=" + iconCode +
        ", infoData=" + infoData +
        ", pricingText='" + pricingText + '\'' +
        ", amount=" + amount +
        ", optional=" + optional +
        ", mealType='" + mealType + '\'' +
        ", mealEnabled=" + mealEnabled +
        ", confirmationInfo=" + confirmationInfo +
        '}';
  }

  // Meal types.
  public @interface MealType {
    /**
     * Constants inside an annotation type are implicitly public static final, so other code uses
     * them as plain strings such as MealType.MAP.
     */
    String COMPLIMENTARY = "complimentary";
    String AP = "ap";
    String EP = "ep";
    String CP = "cp";
    String MAP = "map";
  }
}
