/*
 * Holds one sub-service of a combo meal plan, filled by Gson from the JSON keys named in the
 * @SerializedName annotations, and carries it between Android components as a Parcelable. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, so the two
 * must change together; a field added to one side and not the other shifts every later read. The
 * nested SubMealInfo travels inside the same parcel through its own CREATOR.
 * MealComboPlanServiceModel holds a list of these objects. Once built, the object is only read
 * through getters.
 */
package com.lormevan.consumer.foodMenu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ComboMealSubService implements Parcelable {
    /**
     * May be null: a null list written by writeStringList comes back as null from
     * createStringArrayList, not as an empty list.
     */
    @SerializedName("blackout_days")
    private List<String> blackoutDays;
    @SerializedName("category_code")
    private String categoryCode;
    private boolean opted;
    @SerializedName("nights_count")
    private int nightsCount;
    @SerializedName("guest_count")
    private int guestCount;
    @SerializedName("max_guest_count")
    private int maxGuestCount;
    @SerializedName("discount_percentage")
    private double discountPercentage;
    @SerializedName("opted_amount")
    private double optedAmount;
    private double amount;
    @SerializedName("currency_symbol")
    private String currencySymbol;
    @SerializedName("icon_code")
    private int iconCode;
    @SerializedName("meal_booking_id")
    private String mealBookingId;
    private boolean removable;
    @SerializedName("guest_count_editable")
    private boolean guestCountEditable;
    @SerializedName("cost_subtitle")
    private String costSubtitle;
    @SerializedName("start_date")
    private String startDate;
    @SerializedName("end_date")
    private String endDate;
    @SerializedName("non_veg_available")
    private boolean nonVegAvailable;
    @SerializedName("additional_non_veg_price")
    private int additionalNonVegPrice;
    @SerializedName("sub_meal_info")
    private SubMealInfo subMealInfo;

    /**
     * Restores an instance from a parcel. A Parcel holds only a sequence of values with no field
     * names, so each read must match the write at the same position in writeToParcel.
     */
    public ComboMealSubService(Parcel in) {
        blackoutDays = in.createStringArrayList();
        categoryCode = in.readString();
        // Booleans are stored as one byte, 1 for true and 0 for false; any non-zero byte reads
        // back as true.
        opted = in.readByte() != 0;
        nightsCount = in.readInt();
        guestCount = in.readInt();
        maxGuestCount = in.readInt();
        // Doubles and ints are written at full width, so a value such as 12.5 comes back
        // unchanged.
        discountPercentage = in.readDouble();
        optedAmount = in.readDouble();
        amount = in.readDouble();
        currencySymbol = in.readString();
        iconCode = in.readInt();
        mealBookingId = in.readString();
        removable = in.readByte() != 0;
        guestCountEditable = in.readByte() != 0;
        costSubtitle = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        nonVegAvailable = in.readByte() != 0;
        additionalNonVegPrice = in.readInt();
        // SubMealInfo's class loader is passed so the nested Parcelable's class can be found; a
        // null subMealInfo written by writeParcelable reads back as null.
        subMealInfo = in.readParcelable(SubMealInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(blackoutDays);
        dest.writeString(categoryCode);
        dest.writeByte((byte) (opted ? 1 : 0));
        dest.writeInt(nightsCount);
        dest.writeInt(guestCount);
        dest.writeInt(maxGuestCount);
        dest.writeDouble(discountPercentage);
        dest.writeDouble(optedAmount);
        dest.writeDouble(amount);
        dest.writeString(currencySymbol);
        dest.writeInt(iconCode);
        dest.writeString(mealBookingId);
        dest.writeByte((byte) (removable ? 1 : 0));
        dest.writeByte((byte) (guestCountEditable ? 1 : 0));
        dest.writeString(costSubtitle);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeByte((byte) (nonVegAvailable ? 1 : 0));
        dest.writeInt(additionalNonVegPrice);
        dest.writeParcelable(subMealInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild single instances and arrays from a parcel.
     * MealComboPlanServiceModel passes it to createTypedArrayList to read its list.
     */
    public static final Creator<ComboMealSubService> CREATOR = new Creator<ComboMealSubService>() {
        @Override
        public ComboMealSubService createFromParcel(Parcel in) {
            return new ComboMealSubService(in);
        }

        @Override
        public ComboMealSubService[] newArray(int size) {
            return new ComboMealSubService[size];
        }
    };

    public int getAdditionalNonVegPrice() {
        return additionalNonVegPrice;
    }

    public double getAmount() {
        return amount;
    }

    /**
     * Returns the field's own list, not a copy, so changes a caller makes to it are seen by this
     * object and by the next writeToParcel.
     */
    public List<String> getBlackoutDays() {
        return blackoutDays;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCostSubtitle() {
        return costSubtitle;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public double getDiscountPercentage() {
        return discountPercentage;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getGuestCount() {
        return guestCount;
    }

    public int getIconCode() {
        return iconCode;
    }

    public int getMaxGuestCount() {
        return maxGuestCount;
    }

    public String getMealBookingId() {
        return mealBookingId;
    }

    public int getNightsCount() {
        return nightsCount;
    }

    public double getOptedAmount() {
        return optedAmount;
    }

    public String getStartDate() {
        return startDate;
    }

    public boolean isGuestCountEditable() {
        return guestCountEditable;
    }

    public boolean isNonVegAvailable() {
        return nonVegAvailable;
    }

    public boolean isOpted() {
        return opted;
    }

    public boolean isRemovable() {
        return removable;
    }

    public SubMealInfo getSubMealInfo() {
        return subMealInfo;
    }

    @Override
    public String toString() {
        return "ComboMealSubService{" +
                "blackoutDays=" + blackoutDays +
                ", categoryCode='" + categoryCode + '\'' +
                ", opted=" + opted +
                ", nightsCount=" + nightsCount +
                ", guestCount=" + guestCount +
                ", maxGuestCount=" + maxGuestCount +
                ", discountPercentage=" + discountPercentage +
                ", optedAmount=" + optedAmount +
                ", amount=" + amount +
                ", currencySymbol='" + currencySymbol + '\'' +
                ", iconCode=" + iconCode +
                ", mealBookingId='" + mealBookingId + '\'' +
                ", removable=" + removable +
                ", guestCountEditable=" + guestCountEditable +
                ", costSubtitle='" + costSubtitle + '\'' +
                ", startDate='" + startDate + '\'' +
                ", endDate='" + endDate + '\'' +
                ", nonVegAvailable=" + nonVegAvailable +
                ", additionalNonVegPrice=" + additionalNonVegPrice +
                ", subMealInfo=" + subMealInfo +
                '}';
    }
}
