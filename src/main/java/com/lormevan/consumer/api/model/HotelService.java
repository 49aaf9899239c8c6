/*
 * Holds four optional service sections of a hotel response: plain meals, online food ordering, a
 * combo meal plan and already-added combo meals. Gson fills them from JSON, and the class is
 * carried between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * move the same four fields in the same order, and CREATOR rebuilds instances through that
 * constructor, so the two sides must always be changed together.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.foodMenu.model.MealComboPlanServiceModel;
import com.lormevan.consumer.foodMenu.model.OptedMealInfo;

import com.google.gson.annotations.SerializedName;

public class HotelService extends BaseModel implements Parcelable {

    private HotelMeals meals;
    @SerializedName("online_food_order")
    private OnlineFoodOrder onlineFoodOrder;
    @SerializedName("combo_meal_plan")
    private MealComboPlanServiceModel mealComboPlanServiceModel;
    @SerializedName("added_combo_meals")
    private OptedMealInfo optedMealInfo;

    public HotelService(Parcel in) {
        // Reads must follow the exact write order in writeToParcel: meals, online order, combo
        // plan, then opted meals. Each nested type's class loader is passed so that its class can
        // be loaded.
        meals = in.readParcelable(HotelMeals.class.getClassLoader());
        onlineFoodOrder = in.readParcelable(OnlineFoodOrder.class.getClassLoader());
        mealComboPlanServiceModel = in.readParcelable(MealComboPlanServiceModel.class
                .getClassLoader());
        optedMealInfo = in.readParcelable(OptedMealInfo.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(meals, flags);
        dest.writeParcelable(onlineFoodOrder, flags);
        dest.writeParcelable(mealComboPlanServiceModel, flags);
        dest.writeParcelable(optedMealInfo, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    public static final Creator<HotelService> CREATOR = new Creator<HotelService>() {
        @Override
        public HotelService createFromParcel(Parcel in) {
            return new HotelService(in);
        }

        @Override
        public HotelService[] newArray(int size) {
            return new HotelService[size];
        }
    };

    public MealComboPlanServiceModel getMealComboPlanServiceModel() {
        return mealComboPlanServiceModel;
    }

    public HotelMeals getMeals() {
        return meals;
    }

    public OnlineFoodOrder getOnlineFoodOrder() {
        return onlineFoodOrder;
    }

    public OptedMealInfo getOptedMealInfo() {
        return optedMealInfo;
    }

    /**
     * Only meals and the online order have setters; the two combo fields change only through Gson
     * or the Parcel constructor.
     */
    public void setMeals(HotelMeals meals) {
        this.meals = meals;
    }

    public void setOnlineFoodOrder(OnlineFoodOrder onlineFoodOrder) {
        this.onlineFoodOrder = onlineFoodOrder;
    }

    @Override
    public String toString() {
        return "HotelService{" +
                "meals=" + meals +
                ", onlineFoodOrder=" + onlineFoodOrder +
                ", mealComboPlanServiceModel=" + mealComboPlanServiceModel +
                ", optedMealInfo=" + optedMealInfo +
                '}';
    }
}
