/*
 * Pairs a combo meal's info with its list of ComboMealSubService entries, filled by Gson from
 * meal_info and sub_service, and parcels both together. The sub-service list is the only field
 * with a setter, so it can be replaced after decoding while the info object stays the same.
 */
package com.lormevan.consumer.foodMenu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MealComboPlanServiceModel implements Parcelable {
    @SerializedName("meal_info")
    private ComboMealInfo comboMealInfo;
    @SerializedName("sub_service")
    private List<ComboMealSubService> subServices;

    public MealComboPlanServiceModel(Parcel in) {
        // The nested object is read first and the typed list second, matching writeToParcel.
        // ComboMealInfo's class loader locates its class.
        comboMealInfo = in.readParcelable(ComboMealInfo.class.getClassLoader());
        // Builds each element with ComboMealSubService.CREATOR; a list written as null comes back
        // as null.
        subServices = in.createTypedArrayList(ComboMealSubService.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(comboMealInfo, flags);
        dest.writeTypedList(subServices);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MealComboPlanServiceModel> CREATOR = new Creator<MealComboPlanServiceModel>() {
        @Override
        public MealComboPlanServiceModel createFromParcel(Parcel in) {
            return new MealComboPlanServiceModel(in);
        }

        @Override
        public MealComboPlanServiceModel[] newArray(int size) {
            return new MealComboPlanServiceModel[size];
        }
    };

    public ComboMealInfo getComboMealInfo() {
        return comboMealInfo;
    }

    public List<ComboMealSubService> getSubServices() {
        return subServices;
    }

    public void setSubServices(List<ComboMealSubService> subServices) {
        // Stores the given reference as it is, so later edits to that list show through
        // getSubServices and in the next writeToParcel.
        this.subServices = subServices;
    }

    @Override
    public String toString() {
        return "MealComboPlanServiceModel{" +
                "comboMealInfo=" + comboMealInfo +
                ", subServices=" + subServices +
                '}';
    }
}
