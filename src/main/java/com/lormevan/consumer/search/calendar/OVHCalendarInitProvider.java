/*
 * Parcelable holder of the calendar screen's starting search state: check-in and check-out dates,
 * pax config and guest counts, room and pax limits, flexible date options and a search source
 * string. Every field may be null. writeToParcel and Creator.createFromParcel share one fixed
 * field order, with nullable Integers and the flexible-dates list prefixed by a presence int, so
 * any change to one side must be mirrored on the other. The mask constructor lets callers leave
 * any argument as null, and the no-argument constructor uses it with all ten bits set.
 */
package com.lormevan.consumer.search.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.core.api.model.FlexibleDates;
import com.lormevan.consumer.core.api.model.HomesPaxConfig;
import com.lormevan.consumer.core.api.model.MaxPaxAllowed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class OVHCalendarInitProvider implements Parcelable {
    public static final int stableVersion = 8;
    public SearchDate checkInDate;
    public SearchDate checkOutDate;
    public Integer childCount;
    public Integer infantCount;
    public HomesPaxConfig paxConfig;
    public Integer adultCount;
    public Integer maxRooms;
    public String searchSource;
    public List<FlexibleDates> flexibleDates;
    public MaxPaxAllowed maxPaxAllowed;
    public static final Parcelable.Creator<OVHCalendarInitProvider> CREATOR = new Creator();

    public OVHCalendarInitProvider() {
        // 1023 is 0x3FF, the ten low bits, so every one of the ten fields starts as null.
        this(null, null, null, null, null, null, null, null, null, null, 1023, null);
    }

    // Bit i of mask set means the i-th argument falls back to null.
    public OVHCalendarInitProvider(SearchDate checkInDate, SearchDate checkOutDate, HomesPaxConfig paxConfig, Integer adultCount, Integer childCount, Integer infantCount, MaxPaxAllowed maxPaxAllowed, List flexibleDates, Integer maxRooms, String searchSource, int mask, DefaultConstructorMarker marker) {
        // Example: mask 0x3 nulls checkInDate and checkOutDate and passes the rest through; the
        // searchSource test is written the other way round but means the same for bit 0x200.
        this((mask & 1) != 0 ? null : checkInDate, (mask & 2) != 0 ? null : checkOutDate, (mask & 4) != 0 ? null : paxConfig,
                (mask & 8) != 0 ? null : adultCount, (mask & 0x10) != 0 ? null : childCount, (mask & 0x20) != 0 ? null : infantCount,
                (mask & 0x40) != 0 ? null : maxPaxAllowed, (mask & 0x80) != 0 ? null : flexibleDates, (mask & 0x100) != 0 ? null : maxRooms,
                (mask & 0x200) == 0 ? searchSource : null);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; every nested Parcelable is
     * loaded with this class's class loader.
     */
    public static final class Creator implements Parcelable.Creator<OVHCalendarInitProvider> {
        @Override
        public final OVHCalendarInitProvider createFromParcel(Parcel parcel) {
            ArrayList flexibleDates;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            SearchDate checkInDate = (SearchDate) parcel.readParcelable(OVHCalendarInitProvider.class.getClassLoader());
            SearchDate checkOutDate = (SearchDate) parcel.readParcelable(OVHCalendarInitProvider.class.getClassLoader());
            HomesPaxConfig paxConfig = (HomesPaxConfig) parcel.readParcelable(OVHCalendarInitProvider.class.getClassLoader());
            // A zero presence int means null and nothing else was written; any other value means
            // the number follows, e.g. 1 then 3 gives adultCount 3.
            Integer adultCount = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            Integer childCount = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            Integer infantCount = parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null;
            MaxPaxAllowed maxPaxAllowed = (MaxPaxAllowed) parcel.readParcelable(OVHCalendarInitProvider.class.getClassLoader());
            // The layout is a presence int, the element count, then each element as a parcelable;
            // an absent list reads back as null, not as an empty list.
            if (parcel.readInt() != 0) {
                int readInt = parcel.readInt();
                flexibleDates = new ArrayList(readInt);
                for (int i = 0; i != readInt; i++) {
                    flexibleDates.add(parcel.readParcelable(OVHCalendarInitProvider.class.getClassLoader()));
                }
            } else {
                flexibleDates = null;
            }
            // Java evaluates arguments left to right, so maxRooms (presence int and value) is read
            // before searchSource, matching the write order.
            return new OVHCalendarInitProvider(checkInDate, checkOutDate, paxConfig, adultCount, childCount, infantCount, maxPaxAllowed, flexibleDates, parcel.readInt() != 0 ? Integer.valueOf(parcel.readInt()) : null, parcel.readString());
        }

        @Override
        public final OVHCalendarInitProvider[] newArray(int size) {
            return new OVHCalendarInitProvider[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Stores the arguments as given without checking them; the list reference itself is kept, so
     * later changes to it by the caller show here.
     */
    public OVHCalendarInitProvider(SearchDate checkInDate, SearchDate checkOutDate, HomesPaxConfig paxConfig, Integer adultCount, Integer childCount, Integer infantCount, MaxPaxAllowed maxPaxAllowed, List<FlexibleDates> flexibleDates, Integer maxRooms, String searchSource) {
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.paxConfig = paxConfig;
        this.adultCount = adultCount;
        this.childCount = childCount;
        this.infantCount = infantCount;
        this.maxPaxAllowed = maxPaxAllowed;
        this.flexibleDates = flexibleDates;
        this.maxRooms = maxRooms;
        this.searchSource = searchSource;
    }

    public final SearchDate getCheckInDate() {
        return this.checkInDate;
    }

    public final SearchDate getCheckOutDate() {
        return this.checkOutDate;
    }

    public final HomesPaxConfig getPaxConfig() {
        return this.paxConfig;
    }

    public final Integer getAdultCount() {
        return this.adultCount;
    }

    public final Integer getChildCount() {
        return this.childCount;
    }

    public final Integer getInfantCount() {
        return this.infantCount;
    }

    public final List<FlexibleDates> getFlexibleDates() {
        return this.flexibleDates;
    }

    public final Integer getMaxRooms() {
        return this.maxRooms;
    }

    public final String getSearchSource() {
        return this.searchSource;
    }

    public final MaxPaxAllowed getMaxPaxAllowed() {
        return this.maxPaxAllowed;
    }

    /**
     * Null Parcelable fields are left to writeParcelable, while nullable Integers and the list get
     * an explicit presence int instead.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.checkInDate, flags);
        out.writeParcelable(this.checkOutDate, flags);
        out.writeParcelable(this.paxConfig, flags);
        // Null writes a single 0; a value writes 1 then the value, e.g. adultCount 2 gives 1, 2.
        if (this.adultCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.adultCount.intValue());
        }
        if (this.childCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.childCount.intValue());
        }
        if (this.infantCount == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.infantCount.intValue());
        }
        out.writeParcelable(this.maxPaxAllowed, flags);
        List<FlexibleDates> list = this.flexibleDates;
        if (list == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(list.size());
            Iterator<FlexibleDates> iterator = list.iterator();
            while (iterator.hasNext()) {
                out.writeParcelable(iterator.next(), flags);
            }
        }
        if (this.maxRooms == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.maxRooms.intValue());
        }
        // Written last, so createFromParcel must read it last.
        out.writeString(this.searchSource);
    }
}
