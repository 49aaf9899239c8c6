/*
 * Describes one filter group from the server: its key, labels, item list, price bounds and ranges,
 * and priority. getDisabledKeys and getDescription both consult each item's FilterMetaData. Items
 * whose metadata sets disable are reported as disabled. The early_checkin item of the
 * value_filters group gets a substitute description when it is unavailable and has no text of its
 * own. The object crosses component boundaries as a Parcelable whose read and write sequences must
 * match field for field.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lormevan.consumer.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResourceUtils;
import com.google.gson.annotations.SerializedName;

public class ApplicableFilter implements Parcelable {

    /**
     * Server key names that serverKeyName is compared against; getDescription checks for
     * VALUE_FILTERS.
     */
    public interface ServerKey {
        String OYO_WIZARD = "oyo_wizard";
        String ROOM_PRICING = "room_pricing";
        String PRIMARY_FILTER_CITY = "primary_filter_city";
        String DEALS = "deal_id";
        String VALUE_FILTERS = "value_filters";
        String LOCALITIES = "localities";
        String AMENITIES = "amenities";
        String GUEST_RATINGS = "guest_ratings";
        String TAGS = "tags";
        String PROPERTY_TYPE = "property_type";
        String HOTEL_TYPE = "hotel_type";
        String PRIMARY_FILTER_COORDINATES = "primary_filter_coordinates";
        String MIN_GUEST_RATINGS = "min_guest_rating";
    }


    @SerializedName("server_key_name")
    public String serverKeyName;

    @SerializedName("is_guided")
    public int isGuided;

    @SerializedName("display_name")
    public String displayName;

    @SerializedName("guided_display_name")
    public String guidedDisplayName;

    @SerializedName("expandable_label")
    public String expandableLabel;

    @SerializedName("items")
    public List<ApiDataInfo> guidedFilterItemList;

    @SerializedName("min")
    public int minPrice;

    @SerializedName("max")
    public int maxPrice;

    @SerializedName("selected_range")
    public PriceFilterRange selectedRange;

    @SerializedName("applicable_range")
    public PriceFilterRange applicableRange;

    public int priority;

    public ApplicableFilter() {}

    /**
     * Returns info.description unchanged unless four things hold: the group is value_filters, the
     * item id is early_checkin, its metadata marks it unavailable, and it has no description. In
     * that case item is compared with the metadata window. With window 3, item 5 yields the
     * outside-window message formatted with 3, while item 3 or 2 yields the plain unavailable
     * message. A null metaData skips the substitution.
     */
    public String getDescription(final ApiDataInfo info, final int item) {
        if (ServerKey.VALUE_FILTERS.equals(this.serverKeyName) && "early_checkin".equals(info.id)) {
            final FilterMetaData metaData = info.metaData;
            if (metaData != null && !metaData.available && TextUtils.isEmpty(info.description)) {
                final int window = info.metaData.window;
                return (item > window) ? ResourceUtils.getFormattedString(R.string.early_checkin_not_available_outside_window, window) : ResourceUtils.getString(R.string.sunrise_checkin_unavailable);
            }
        }
        return info.description;
    }

    /**
     * Collects, in list order, the ids of items that isApplicableFilterEnabled rejects.
     * guidedFilterItemList must be non-null here, and an empty list gives an empty result.
     */
    public List<String> getDisabledKeys() {
        final List<String> keyList = new ArrayList<>();
        for (final ApiDataInfo info : this.guidedFilterItemList) {
            if (!this.isApplicableFilterEnabled(info)) {
                keyList.add(info.id);
            }
        }
        return keyList;
    }

    /**
     * Mirrors writeToParcel exactly, including maxPrice before minPrice and applicableRange before
     * selectedRange. Changing the order of either pair on one side only would swap those values
     * after a round trip.
     */
    public ApplicableFilter(Parcel in) {
        serverKeyName = in.readString();
        isGuided = in.readInt();
        displayName = in.readString();
        guidedDisplayName = in.readString();
        guidedFilterItemList = in.createTypedArrayList(ApiDataInfo.CREATOR);
        maxPrice = in.readInt();
        minPrice = in.readInt();
        priority = in.readInt();
        expandableLabel = in.readString();
        applicableRange = in.readParcelable(PriceFilterRange.class.getClassLoader());
        selectedRange = in.readParcelable(PriceFilterRange.class.getClassLoader());
    }

    public static final Creator<ApplicableFilter> CREATOR = new Creator<ApplicableFilter>() {
        @Override
        public ApplicableFilter createFromParcel(Parcel in) {
            return new ApplicableFilter(in);
        }

        @Override
        public ApplicableFilter[] newArray(int size) {
            return new ApplicableFilter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serverKeyName);
        dest.writeInt(isGuided);
        dest.writeString(displayName);
        dest.writeString(guidedDisplayName);
        dest.writeTypedList(guidedFilterItemList);
        dest.writeInt(maxPrice);
        dest.writeInt(minPrice);
        dest.writeInt(priority);
        dest.writeString(expandableLabel);
        dest.writeParcelable(applicableRange, flags);
        dest.writeParcelable(selectedRange, flags);
    }

    /**
     * An item counts as enabled when it has no metadata at all or when its disable flag is false.
     */
    public boolean isApplicableFilterEnabled(final ApiDataInfo filter) {
        final FilterMetaData metaData = filter.metaData;
        return metaData == null || !metaData.disable;
    }
}
