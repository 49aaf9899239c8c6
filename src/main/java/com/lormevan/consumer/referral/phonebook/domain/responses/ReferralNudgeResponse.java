/*
 * Describes a referral nudge page: header, page title, segment id, country code, a refresh flag, a
 * show-on-home flag and a list of widget configs. Gson fills it from keys such as "page_title" and
 * "widgets". writeToParcel emits the scalars in a fixed order, then a presence int, the list size
 * and each widget. The creator reads back in that exact order, so a new field must be added at the
 * same position in both. Only shouldShowOnHomePage can change after construction, through its
 * setter.
 */
package com.lormevan.consumer.referral.phonebook.domain.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ReferralNudgeResponse extends BaseModel implements Parcelable {
    public static final int $stable = 8;

    /**
     * Rebuilds a response by reading fields in the same order writeToParcel wrote them.
     */
    public static final Parcelable.Creator<ReferralNudgeResponse> CREATOR = new ReferralNudgeResponseCreator();

    private final String header;

    @SerializedName("page_title")
    private final String pageTitle;

    @SerializedName("widgets")
    private final List<OyoWidgetConfig> phoneBookWidgets;

    @SerializedName("segment_id")
    private final int segmentId;

    @SerializedName("country_code")
    private final String countryCode;

    @SerializedName("home_refresh")
    private final boolean refresh;

    @SerializedName("show_home")
    private boolean shouldShowOnHomePage;

    public ReferralNudgeResponse() {
        // 127 sets bits 0 to 6, so all seven arguments take defaults: null header, title and
        // widgets, segmentId 1, countryCode "+91", and both flags false.
        this((String) null, (String) null, 0, (String) null, false, false, (List) null, 127, (DefaultConstructorMarker) null);
    }

    // Each set bit of the mask replaces the matching argument with its default value.
    public ReferralNudgeResponse(String header, String pageTitle, int segmentId, String countryCode, boolean refresh, boolean shouldShowOnHomePage, List<? extends OyoWidgetConfig> phoneBookWidgets, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, mask 12 (4 plus 8) keeps the given header, title, flags and widgets but
        // replaces segmentId with 1 and countryCode with "+91".
        this((mask & 1) != 0 ? null : header, (mask & 2) != 0 ? null : pageTitle, (mask & 4) != 0 ? 1 : segmentId, (mask & 8) != 0 ? "+91" : countryCode, (mask & 16) != 0 ? false : refresh, (mask & 32) != 0 ? false : shouldShowOnHomePage, (mask & 64) != 0 ? null : phoneBookWidgets);
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getPageTitle() {
        return this.pageTitle;
    }

    public final List<OyoWidgetConfig> getPhoneBookWidgets() {
        return this.phoneBookWidgets;
    }

    public final boolean getRefresh() {
        return this.refresh;
    }

    public final int getSegmentId() {
        return this.segmentId;
    }

    public final boolean getShouldShowOnHomePage() {
        return this.shouldShowOnHomePage;
    }

    public final void setShouldShowOnHomePage(boolean shouldShowOnHomePage) {
        this.shouldShowOnHomePage = shouldShowOnHomePage;
    }

    public ReferralNudgeResponse(String header, String pageTitle, int segmentId, String countryCode, boolean refresh, boolean shouldShowOnHomePage, List<? extends OyoWidgetConfig> phoneBookWidgets) {
        // countryCode must be non-null; a null, including one read back from a parcel, makes this
        // check throw before any field is set.
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.header = header;
        this.pageTitle = pageTitle;
        this.segmentId = segmentId;
        this.countryCode = countryCode;
        this.refresh = refresh;
        this.shouldShowOnHomePage = shouldShowOnHomePage;
        // The caller's list reference is stored as is, so later changes to that list show through
        // this object.
        this.phoneBookWidgets = (List<OyoWidgetConfig>) phoneBookWidgets;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.header);
        out.writeString(this.pageTitle);
        out.writeInt(this.segmentId);
        out.writeString(this.countryCode);
        // Booleans go out as 1 or 0; the creator treats any non-zero int as true.
        out.writeInt(this.refresh ? 1 : 0);
        out.writeInt(this.shouldShowOnHomePage ? 1 : 0);
        // Presence flag, then the size and each widget when the list is present.
        List<OyoWidgetConfig> list = this.phoneBookWidgets;
        if (list == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(list.size());
        for (OyoWidgetConfig oyoWidgetConfig : list) {
            // writeParcelable also records each widget's class, so readParcelable can find that
            // subclass's CREATOR.
            out.writeParcelable(oyoWidgetConfig, flags);
        }
    }

    public static final class ReferralNudgeResponseCreator implements Parcelable.Creator<ReferralNudgeResponse> {
        @Override // android.os.Parcelable.Creator
        public final ReferralNudgeResponse createFromParcel(Parcel parcel) {
            ArrayList phoneBookWidgets;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String header = parcel.readString();
            String pageTitle = parcel.readString();
            int segmentId = parcel.readInt();
            String countryCode = parcel.readString();
            boolean refresh = parcel.readInt() != 0;
            boolean shouldShowOnHomePage = parcel.readInt() != 0;
            // A zero flag means the list was null and no size or widgets follow.
            if (parcel.readInt() == 0) {
                phoneBookWidgets = null;
            } else {
                int size = parcel.readInt();
                ArrayList widgets = new ArrayList(size);
                // Runs exactly size times; size 0 gives an empty list, which stays distinct from a
                // null list, and this class's loader resolves the widget classes.
                for (int i = 0; i != size; i++) {
                    widgets.add(parcel.readParcelable(ReferralNudgeResponse.class.getClassLoader()));
                }
                phoneBookWidgets = widgets;
            }
            return new ReferralNudgeResponse(header, pageTitle, segmentId, countryCode, refresh, shouldShowOnHomePage, phoneBookWidgets);
        }

        @Override // android.os.Parcelable.Creator
        public final ReferralNudgeResponse[] newArray(int size) {
            // Returns an array of nulls for the platform to fill.
            return new ReferralNudgeResponse[size];
        }
    }
}
