// Stand-in for the MoEngage push SDK's navigation action (not served here): what a tapped push
// opens (its type, e.g. "deepLink", and URL) with the extra key-value pairs, handed to the app's
// click listener in the push's bundle under "moe_navAction".
package com.moengage.pushbase.model.action;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class NavigationAction implements Parcelable {
    public final String navigationType;
    public final String navigationUrl;
    public final Bundle keyValuePair;

    public NavigationAction(String navigationType, String navigationUrl, Bundle keyValuePair) {
        this.navigationType = navigationType;
        this.navigationUrl = navigationUrl;
        this.keyValuePair = keyValuePair;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(navigationType);
        dest.writeString(navigationUrl);
        dest.writeBundle(keyValuePair);
    }

    public static final Creator<NavigationAction> CREATOR = new Creator<NavigationAction>() {
        @Override
        public NavigationAction createFromParcel(Parcel in) {
            return new NavigationAction(in.readString(), in.readString(), in.readBundle(NavigationAction.class.getClassLoader()));
        }

        @Override
        public NavigationAction[] newArray(int size) {
            return new NavigationAction[size];
        }
    };
}
