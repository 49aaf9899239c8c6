/*
 * Wraps the list of navigation-drawer item configs that Gson reads from a "data" object, and
 * carries that list between Android components in a Parcel. Parcelling works in two layers: the
 * outer config writes its Data through writeParcelable, and Data writes its items as a typed list
 * that NavigationDrawerItemConfig.CREATOR rebuilds on the way back.
 */
package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NavigationDrawerConfig extends BaseModel implements Parcelable {

    @SerializedName("data")
    private Data data;

    public NavigationDrawerConfig(Parcel in) {
        // Passes Data's class loader so that readParcelable can resolve the nested Data type and
        // find its CREATOR.
        data = in.readParcelable(Data.class.getClassLoader());
    }

    public Data getData() {
        return data;
    }

    @Override
    public String toString() {
        return "NavigationDrawerConfig{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the single readParcelable in the Parcel constructor; a null Data is written
        // as null and read back as null.
        dest.writeParcelable(data, flags);
    }

    public static final Creator<NavigationDrawerConfig> CREATOR = new Creator<NavigationDrawerConfig>() {
        @Override
        public NavigationDrawerConfig createFromParcel(Parcel source) {
            return new NavigationDrawerConfig(source);
        }

        @Override
        public NavigationDrawerConfig[] newArray(int size) {
            return new NavigationDrawerConfig[size];
        }
    };


    /**
     * Static nested class, so Data holds no reference to an enclosing
     * NavigationDrawerConfig.
     */
    public static class Data extends BaseModel implements Parcelable {

        @SerializedName("menu_widgets")
        private List<NavigationDrawerItemConfig> menuWidgets;

        public Data(Parcel in) {
            // createTypedArrayList mirrors writeTypedList in writeToParcel: each element is
            // rebuilt by the item CREATOR, and a list written as null comes back as null.
            this.menuWidgets = in.createTypedArrayList(NavigationDrawerItemConfig.CREATOR);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(menuWidgets);
        }

        /**
         * Static CREATOR, so Parcelable lookup by reflection can find it.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

        public List<NavigationDrawerItemConfig> getMenuWidgets() {
            return menuWidgets;
        }

        @Override
        public String toString() {
            return "Data{" +
                    "menuWidgetList=" + menuWidgets +
                    '}';
        }
    }

}
