/*
 * A message card placed in a hotel list, built from JSON fields or locally by
 * getCoupleCityMessage. The colour getters read colorScheme by position: 0 background, 1 title, 2
 * description, 3 CTA. Each falls back to an app colour when the entry is missing or unparsable,
 * and guided-search messages get their own background and title defaults. writeToParcel and the
 * Parcel constructor share one fixed field order. viewType reports the generic-message code 1002.
 */
package com.lormevan.consumer.api.model;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.R;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import unnamed.ErrorReporter;
import unnamed.ResourceUtils;
import com.google.gson.annotations.SerializedName;

public class HotelListMessage extends HotelListItem {

    public static final String ICON_COUPLE = "icon_couple";
    public static final String TYPE_COUPLE_LOCAL = "couple_local";
    public static final String TYPE_GUIDED_SEARCH = "guided_search";
    public static final String CTA_RESET_FILTERS = "reset_filters";
    public static final String CTA_REMOVE_CARD = "remove_card";
    public static final String CTA_MISC = "misc";
    public static final String CTA_TIME_SLOT = "time_slot";
    public static final String CTA_CALL = "call";
    public static final String CTA_LINK = "url";
    public static final String CTA_CITY_SEARCH = "city";
    public static final String CTA_COLLECTION_SEARCH = "collection_search";
    public static final String CTA_COLLECTION_SEARCH_PARTNER_SAME_CITY = "collection_search_for_partner";
    public static final String CTA_DATE = "date";
    public static final String CTA_EARLY_CHECK_IN = "apply_early_checkin";
    public static final String CTA_RECOMMENDED_DATES = "check_in_dates";
    public static final String CTA_CAPTAIN = "show_captain";
    public static final String CTA_FILTER = "open_filter";
    public static final String CTA_SELECT_CITY = "select_city";
    public static final String CTA_SORT = "open_sort";

    public static final String CTA_MAP = "open_map";
    public static final String CTA_SORT_PRICE_DESC = "sort_price_desc";
    public static final String CTA_SORT_PRICE_ASC = "sort_price_asc";
    public static final String CTA_SORT_GUEST_RATINGS = "sort_guest_ratings";
    public static final String CTA_SORT_DISTANCE = "sort_distance";
    public static final String CTA_CHANGE_GUESTS = "change_guests";
    public static final String CTA_CHANGE_DATE = "change_date";


    /**
     * Bound to "guided_type"; it is separate from messageType, which alone decides
     * isGuidedSearchMessage.
     */
    @SerializedName("guided_type")
    public String cardType;
    /**
     * Stays -1 when an instance comes from the no-arg constructor and nothing sets it.
     */
    @SerializedName("future_slot_visibility_period")
    public int futureSlotValidityPeriod = -1;
    public String title;
    public String heading;

    /**
     * Colour strings by position: 0 background, 1 title, 2 description, 3 CTA; shorter lists leave
     * later positions to defaults.
     */
    @SerializedName("color_scheme")
    public ArrayList<String> colorScheme;

    @SerializedName("list_position")
    public int listPosition;
    public String description;
    public String cta;

    @SerializedName("cta_info")
    public String ctaInfo;

    public String icon;

    @SerializedName("cta_extra")
    public HotelListMessageCTA ctaExtra;

    public List<HotelGenericNote> items;

    public String messageType;

    public int uiPosition;

    public boolean multiselect;

    @SerializedName("cta_type")
    public String ctaType;


    @SerializedName("options")
    public List<GuidedSearchItemCta> ctaOptions;

    @SerializedName("server_key_name")
    public String filterType;


    /**
     * Returns the default when the list is null or too short, for example index 3 on a list of
     * size 2, since 2 <= 3. An unparsable string makes parseColor throw IllegalArgumentException,
     * which falls back quietly. Any other exception, such as the NullPointerException from a null
     * entry, is logged and then falls back as well.
     */
    private int getColorOrDefault(int index, int defaultColorInt) {
        if (colorScheme == null || colorScheme.size() <= index) {
            return defaultColorInt;
        }
        try {
            return Color.parseColor(colorScheme.get(index));
        } catch (IllegalArgumentException e) {
            return defaultColorInt;
        } catch (Exception e) {
            ErrorReporter.Logger.logException(e);
            return defaultColorInt;
        }
    }


    /**
     * Builds a couple-local card at list position 2 with title and description left null. It uses
     * a white background and one shared colour for title, description and CTA. Its CTA extra is a
     * remove-card action labelled with R.string.no.
     */
    public static HotelListMessage getCoupleCityMessage() {
        HotelListMessage message = new HotelListMessage();
        message.icon = ICON_COUPLE;
        message.messageType = TYPE_COUPLE_LOCAL;
        message.listPosition = 2;
        // Filling all four positions means none of the getters uses its default for this card.
        ArrayList<String> scheme = new ArrayList<>();
        scheme.add("#FFFFFFFF");
        scheme.add("#b1000000");
        scheme.add("#b1000000");
        scheme.add("#b1000000");
        message.colorScheme = scheme;

        HotelListMessageCTA hotelListMessageCTA = new HotelListMessageCTA();
        hotelListMessageCTA.cta = ResourceUtils.getString(R.string.no);
        hotelListMessageCTA.ctaType = CTA_REMOVE_CARD;
        hotelListMessageCTA.ctaInfo = "android-app-localite-collection";
        message.ctaExtra = hotelListMessageCTA;
        return message;
    }

    public boolean isCoupleLocalMessage() {
        return TYPE_COUPLE_LOCAL.equals(messageType);
    }

    public boolean isGuidedSearchMessage() {
        return TYPE_GUIDED_SEARCH.equals(messageType);
    }

    public static final Creator<HotelListMessage> CREATOR = new Creator<HotelListMessage>() {
        @Override
        public HotelListMessage createFromParcel(Parcel in) {
            return new HotelListMessage(in);
        }

        @Override
        public HotelListMessage[] newArray(int size) {
            return new HotelListMessage[size];
        }
    };

    /**
     * The field order here must match the Parcel constructor exactly; a field added, removed or
     * moved in one place must change in the other, or every later read gets the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(heading);
        dest.writeStringList(colorScheme);
        dest.writeInt(listPosition);
        dest.writeString(description);
        dest.writeString(cta);
        dest.writeString(ctaInfo);
        dest.writeString(ctaType);
        // writeParcelable writes the class name before the contents, or a null marker when
        // ctaExtra is null.
        dest.writeParcelable(ctaExtra, flags);
        dest.writeString(icon);
        dest.writeTypedList(items);
        dest.writeString(messageType);
        dest.writeTypedList(ctaOptions);
        dest.writeString(filterType);
        dest.writeInt(uiPosition);
        dest.writeByte((byte) (multiselect ? 1 : 0));
        dest.writeInt(futureSlotValidityPeriod);
        dest.writeString(cardType);
    }

    public HotelListMessage(Parcel in) {
        title = in.readString();
        heading = in.readString();
        colorScheme = in.createStringArrayList();
        listPosition = in.readInt();
        description = in.readString();
        cta = in.readString();
        ctaInfo = in.readString();
        ctaType = in.readString();
        // The class loader lets readParcelable resolve the class name written by writeParcelable.
        ctaExtra = in.readParcelable(HotelListMessageCTA.class.getClassLoader());
        icon = in.readString();
        // Each typed list comes back null when it was written as null.
        items = in.createTypedArrayList(HotelGenericNote.CREATOR);
        messageType = in.readString();
        ctaOptions = in.createTypedArrayList(GuidedSearchItemCta.CREATOR);
        filterType = in.readString();
        uiPosition = in.readInt();
        multiselect = in.readByte() != 0;
        futureSlotValidityPeriod = in.readInt();
        cardType = in.readString();
    }

    /**
     * Used by getCoupleCityMessage; field initialisers such as futureSlotValidityPeriod = -1 apply
     * here.
     */
    public HotelListMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Uses colorScheme[0]; without it, guided-search messages get white and all others get
     * colorPrimary.
     */
    public int getBackgroundColor(Context context) {
        return getColorOrDefault(0,
                ContextCompat.getColor(context,
                        isGuidedSearchMessage() ? R.color.white : R.color.colorPrimary));
    }

    /**
     * Uses colorScheme[1]; without it, guided-search messages get text_darker and all others get
     * yellow.
     */
    public int getTitleColor(Context context) {
        return getColorOrDefault(1,
                ContextCompat.getColor(context,
                        isGuidedSearchMessage() ? R.color.text_darker : R.color.yellow));
    }

    /**
     * Uses colorScheme[2], else white whatever the message type.
     */
    public int getDescColor(Context context) {
        return getColorOrDefault(2,
                ContextCompat.getColor(context, R.color.white));
    }

    /**
     * Uses colorScheme[3], else white_with_opacity_54.
     */
    public int getCTAColor(Context context) {
        return getColorOrDefault(3,
                ContextCompat.getColor(context, R.color.white_with_opacity_54));
    }

    @Override
    public int viewType() {
        return Type.GENERIC_MESSAGE_ON_LISTING;
    }

}
