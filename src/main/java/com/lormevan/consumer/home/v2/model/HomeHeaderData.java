/*
 * Holds the home header's content as a Gson-mapped, Parcelable model: left and right icon actions,
 * background image and gradient, centre logo URL, search bar data and an optional flag for showing
 * the search bar. One constructor takes only the left icon and search data and leaves the rest to
 * the setters. The other rebuilds the object from a Parcel written by writeToParcel in the same
 * field order. equals and hashCode cover every field except shouldShowSearchBar, so two headers
 * that differ only in that flag compare equal.
 */
package com.lormevan.consumer.home.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class HomeHeaderData extends BaseModel implements Parcelable {
    @SerializedName("left_icon")
    private IconActionCta leftIcon;
    @SerializedName("right_icon")
    private IconActionCta rightIcon;
    @SerializedName("bg_image_url")
    private String bgImageUrl;
    @SerializedName("center_image_url")
    private String logoUrl;
    @SerializedName("bg_gradient")
    private GradientData bgGradient;
    @SerializedName("search_container")
    private SearchBarData searchBarData;
    /**
     * This is a Boolean so that a missing key stays null and can be told apart from false.
     */
    @SerializedName("should_show_search_bar")
    private Boolean shouldShowSearchBar;

    /**
     * The right icon, images, gradient and flag start as null; the null flag makes
     * shouldShowOldSearchBar return true.
     */
    public HomeHeaderData(IconActionCta leftIcon,SearchBarData searchBarData) {
        this.leftIcon = leftIcon;
        this.searchBarData = searchBarData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        HomeHeaderData that = (HomeHeaderData) o;

        if (leftIcon != null ? !leftIcon.equals(that.leftIcon) : that.leftIcon != null) {
            return false;
        }
        if (rightIcon != null ? !rightIcon.equals(that.rightIcon) : that.rightIcon != null) {
            return false;
        }
        if (bgImageUrl != null ? !bgImageUrl.equals(that.bgImageUrl) : that.bgImageUrl != null) {
            return false;
        }
        if (logoUrl != null ? !logoUrl.equals(that.logoUrl) : that.logoUrl != null) {
            return false;
        }
        if (bgGradient != null ? !bgGradient.equals(that.bgGradient) : that.bgGradient != null) {
            return false;
        }
        return searchBarData != null ? searchBarData.equals(that.searchBarData) : that.searchBarData == null;
    }

    @Override
    public int hashCode() {
        int result = leftIcon != null ? leftIcon.hashCode() : 0;
        result = 31 * result + (rightIcon != null ? rightIcon.hashCode() : 0);
        result = 31 * result + (bgImageUrl != null ? bgImageUrl.hashCode() : 0);
        result = 31 * result + (logoUrl != null ? logoUrl.hashCode() : 0);
        result = 31 * result + (bgGradient != null ? bgGradient.hashCode() : 0);
        result = 31 * result + (searchBarData != null ? searchBarData.hashCode() : 0);
        return result;
    }

    public boolean shouldShowOldSearchBar() {
        // A null flag, as from an absent JSON key, counts as showing the search bar.
        if (shouldShowSearchBar == null) {
            return true;
        } else {
            return shouldShowSearchBar;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested object is written through its own Parcelable, and each may be null.
        dest.writeParcelable(leftIcon, flags);
        dest.writeParcelable(rightIcon, flags);
        dest.writeString(bgImageUrl);
        dest.writeString(logoUrl);
        dest.writeParcelable(bgGradient, flags);
        dest.writeParcelable(searchBarData, flags);
        // An unset flag is written as true, matching shouldShowOldSearchBar()
        dest.writeByte(shouldShowSearchBar == null || shouldShowSearchBar ? (byte) 1 : 0);
    }

    public static final Parcelable.Creator<HomeHeaderData> CREATOR = new Parcelable.Creator<HomeHeaderData>() {
        @Override
        public HomeHeaderData createFromParcel(Parcel source) {
            return new HomeHeaderData(source);
        }

        @Override
        public HomeHeaderData[] newArray(int size) {
            return new HomeHeaderData[size];
        }
    };

    public HomeHeaderData(Parcel in) {
        // Each nested object is read with its own class's loader, in the same order writeToParcel
        // wrote them.
        this.leftIcon = in.readParcelable(IconActionCta.class.getClassLoader());
        this.rightIcon = in.readParcelable(IconActionCta.class.getClassLoader());
        this.bgImageUrl = in.readString();
        this.logoUrl = in.readString();
        this.bgGradient = in.readParcelable(GradientData.class.getClassLoader());
        this.searchBarData = in.readParcelable(SearchBarData.class.getClassLoader());
        // Any non-zero byte reads as true. Because the writer stores null as 1, a round trip turns
        // a null flag into true. shouldShowOldSearchBar gives the same answer, but toString then
        // shows true.
        this.shouldShowSearchBar = in.readByte()!=0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public IconActionCta getLeftIcon() {
        return leftIcon;
    }

    public void setRightIcon(IconActionCta rightIcon) {
        this.rightIcon = rightIcon;
    }

    /**
     * Sets the field mapped from center_image_url, which getLogoUrl returns.
     */
    public void setLogoImageUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setBgImageUrl(String bgImageUrl) {
        this.bgImageUrl = bgImageUrl;
    }

    public IconActionCta getRightIcon() {
        return rightIcon;
    }

    public String getBgImageUrl() {
        return bgImageUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public GradientData getBgGradient() {
        return bgGradient;
    }

    public SearchBarData getSearchData() {
        return searchBarData;
    }

    @Override
    public String toString() {
        return "HomeHeaderData{" +
                "leftIcon=" + leftIcon +
                ", rightIcon=" + rightIcon +
                ", bgImageUrl='" + bgImageUrl + '\'' +
                ", logoUrl='" + logoUrl + '\'' +
                ", bgGradient=" + bgGradient +
                ", searchBarData=" + searchBarData +
                ", shouldShowSearchBar=" + shouldShowSearchBar +
                '}';
    }
}
