/*
 * Wraps a list of BookingMeal entries so it can be deserialized and parceled as one object.
 */
package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

public class BookingServices extends BaseModel implements Parcelable {

    /**
     * With no annotation, Gson uses the key "meals". The field stays null when that key is absent,
     * since it has no initializer.
     */
    private List<BookingMeal> meals;

    public static final Creator<BookingServices> CREATOR = new Creator<BookingServices>() {
        @Override
        public BookingServices createFromParcel(Parcel in) {
            return new BookingServices(in);
        }

        @Override
        public BookingServices[] newArray(int size) {
            return new BookingServices[size];
        }
    };

    public List<BookingMeal> getMeals() {
        return meals;
    }

    public void setMeals(List<BookingMeal> meals) {
        this.meals = meals;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the meals with writeTypedList. The Parcel constructor rebuilds them through
        // BookingMeal.CREATOR, and a null list comes back null.
        dest.writeTypedList(meals);
    }

    public BookingServices(Parcel parcel) {
        meals = parcel.createTypedArrayList(BookingMeal.CREATOR);
    }

    public BookingServices() {
    }
}
