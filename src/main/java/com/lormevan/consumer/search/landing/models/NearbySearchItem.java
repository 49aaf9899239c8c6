/*
 * Immutable list item holding a title and an icon string, with a fixed item type of 179 and a
 * parcel form made of those two strings in title-then-icon order.
 */
package com.lormevan.consumer.search.landing.models;

import android.os.Parcel;
import android.os.Parcelable;

public final class NearbySearchItem extends SearchListItem {

    /**
     * Android looks up this static CREATOR field on the concrete class to rebuild the item from a
     * parcel.
     */
    public static final Parcelable.Creator<NearbySearchItem> CREATOR = new NearbySearchItemCreator();

    public static final int $stable = 8;
    private final String title;
    private final String icon;

    public NearbySearchItem(String title, String icon) {
        this.title = title;
        this.icon = icon;
    }

    public final String getIcon() {
        return this.icon;
    }

    @Override
    public int getItemType() {
        return 179;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(this.title);
        out.writeString(this.icon);
    }

    public static final class NearbySearchItemCreator implements Parcelable.Creator<NearbySearchItem> {
        @Override // android.os.Parcelable.Creator
        public final NearbySearchItem createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first string read becomes the title
            // and the second the icon, matching the order in writeToParcel.
            return new NearbySearchItem(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final NearbySearchItem[] newArray(int i) {
            return new NearbySearchItem[i];
        }
    }
}
