package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * A hotel as the API lists it (search results, bookings, widgets).
 */
public class Hotel extends BaseModel implements Parcelable {
    public int id;
    public String name;
    public String alternateName;
    public boolean showOriginalName;
    public String city;
    public int cityId;
    public String address;
    public String category;
    public String countryId;
    public String countryIsoCode;
    public String countryName;
    public String currencyCode;
    /** Whether the hotel takes only prepaid bookings. */
    public boolean prepaidHotel;
    public double latitude;
    public double longitude;
    /** How to reach the hotel, in words. */
    public java.util.List<String> directions;
    public Double distance;
    public String formattedCheckinTime;
    public String formattedCheckoutTime;
    public boolean soldOut;
    public boolean shortListed;
    public java.util.ArrayList<RichAmenity> richAmenities;
    public java.util.List<RoomCategoryModel> roomCategories;
    public String oyoId;
    public UserRating rating;
    public WizardInfo wizardInfo;
    public Coupon preAppliedCoupon;
    public Boolean isSlotAvailable;
    public boolean includesBreakfast;
    /** Prices by room occupancy (PriceUtils), normal and reduced, and where they come from. */
    public java.util.List<Double> pricing;
    public java.util.List<Double> reducedPricing;
    public java.util.List<PricingInfo> pricingInfoList;
    public PricingDetails pricingDetails;
    public java.util.Map<Integer, MrcCategoryWiseDisplayPricing> categoryWiseDisplayPricing;
    /** Each room category's pricing (taxes included or not), by category id. */
    public java.util.Map<Integer, MrcCategoryWisePricing> categoryWisePricing;
    /** The line that urges a booking (few rooms left, booked often), with its icon. */
    public UrgencyInfo urgencyInfo;
    public int selectedCategoryId;
    /** Set by the list that shows the hotel: the discount from which a slashed price shows. */
    public double slasherPercentage;
    /** Worked out from the prices for the rooms that the list shows. */
    public PriceInfo priceInfo;
    /** The urls of the hotel's images, the first one is its cover. */
    public java.util.List<String> images = new java.util.ArrayList<>();
    /** The image that a booking of the hotel shows. */
    public String bestImage;
    /** How the hotel page lays out its top (images, information) for this hotel. */
    public String hdpUiDisplayType;
    /** The places near the hotel, each with its categories and distance, that the nearby widget lists. */
    public java.util.List<com.lormevan.consumer.hotelmap.model.PlaceOfInterestItem> pointsOfInterest;
    /** The hotel's brand code and property id at the G6 gateway; the payment page hands them to the gateway. */
    public String g6BrandCode;
    public String g6PropertyId;
    /** The deal that the hotel was opened with (its id and time window), if any. */
    public com.lormevan.consumer.search.core.request_model.DealsInfo dealsInfo;
    /** The symbol of the hotel's currency, for its prices. */
    public String currencySymbol;
    /** How many days ahead an hourly slot of the hotel can be booked; null when there is no limit. */
    public Integer futureSlotValidityPeriod;
    /** The name of the room category chosen on the hotel page. */
    public String selectedRoomCategoryType;
    /** Whether the user saved the hotel to the shortlist. */
    public boolean shortlisted;
    /** The rooms left on each night of the stay. */
    public java.util.List<Integer> available_rooms;
    /** The call to action that a recommended hotel's card offers a user who stopped booking it (LastBookedHotelWidgetView). */
    @com.google.gson.annotations.SerializedName("churn_cta")
    public com.lormevan.consumer.home.v2.model.configs.ClickToActionModel churnCta;
    public boolean earlyCheckInVisible;
    public RoomLimitInfo roomLimitInfo;
    public int minPersonsPerRoom;
    public int maxPersonsPerRoom;
    public int minRoomCount;
    public int maxRoomCount;

    public int getMinPersonsPerRoom() {
        return minPersonsPerRoom;
    }

    public int getMaxPersonsPerRoom() {
        return maxPersonsPerRoom;
    }

    public int getMinRoomCount() {
        return minRoomCount;
    }

    public int getMaxRoomCount() {
        return maxRoomCount;
    }

    public boolean hasMinMaxRoomRestriction() {
        return minRoomCount > 0 || maxRoomCount > 0;
    }

    /** The room limits of an availability answer. */
    public void setDataFromAvailability(AvailabilityResponse response) {
        if (response.roomLimitInfo != null) {
            roomLimitInfo = response.roomLimitInfo;
        }
        minRoomCount = response.getMinRoomCount();
        maxRoomCount = response.getMaxRoomCount();
    }

    /** The hotel page sets the saved state under this name. */
    public void isShortlisted(boolean shortlisted) {
        this.shortlisted = shortlisted;
        this.shortListed = shortlisted;
    }

    public Hotel() {
    }

    protected Hotel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        alternateName = in.readString();
        showOriginalName = in.readByte() != 0;
        city = in.readString();
        cityId = in.readInt();
        address = in.readString();
        category = in.readString();
        countryId = in.readString();
        countryIsoCode = in.readString();
        countryName = in.readString();
        currencyCode = in.readString();
        prepaidHotel = in.readByte() != 0;
        latitude = in.readDouble();
        longitude = in.readDouble();
        distance = (Double) in.readValue(Double.class.getClassLoader());
        formattedCheckinTime = in.readString();
        formattedCheckoutTime = in.readString();
        soldOut = in.readByte() != 0;
        richAmenities = in.createTypedArrayList(RichAmenity.CREATOR);
    }

    public boolean isSoldOut() {
        return soldOut;
    }

    /** 1: the user shortlisted the hotel; another state: removed from the shortlist. */
    public void setShortlistState(int state) {
        shortListed = state == 1;
    }

    /** Whether the user saved the hotel to a shortlist. */
    public boolean showAsShortlisted() {
        return shortListed;
    }

    /** The price for the rooms config, kept until it is asked for another config. */
    public PriceInfo getCachedPriceInfo(RoomsConfig config, double minSlasherPercentage) {
        if (priceInfo == null || priceInfo.getRoomConfig() != config) {
            priceInfo = new PriceInfo(this, minSlasherPercentage, config);
        }
        return priceInfo;
    }

    /** The state a tap on the shortlist heart leads to: 1 shortlists, 0 takes the hotel off. */
    public int nextApplicableShortlistState() {
        return showAsShortlisted() ? 0 : 1;
    }

    /** The distance in km, with one decimal; null when unknown. */
    public String getFormattedDistance() {
        return distance == null ? null : String.format(java.util.Locale.ENGLISH, "%.1f km", distance);
    }

    /** The hotel's best image, else its cover. */
    public String getHotelImageUrl() {
        if (bestImage != null && !bestImage.isEmpty()) {
            return bestImage;
        }
        return images == null || images.isEmpty() ? null : images.get(0);
    }

    /** The hotel page's readers call the name its hotel name. */
    public String getHotelName() {
        return name;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public boolean isIncludesBreakfast() {
        return includesBreakfast;
    }

    /** The price of a room for one guest; 0 while the hotel has no prices. */
    public double getSingleBedHotelPrice() {
        return pricing == null || pricing.isEmpty() || pricing.get(0) == null ? 0 : pricing.get(0);
    }

    public String getCountryName() {
        return countryName;
    }

    public boolean isPrepaidHotel() {
        return prepaidHotel;
    }

    public String getCountryId() {
        return countryId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(alternateName);
        dest.writeByte((byte) (showOriginalName ? 1 : 0));
        dest.writeString(city);
        dest.writeInt(cityId);
        dest.writeString(address);
        dest.writeString(category);
        dest.writeString(countryId);
        dest.writeString(countryIsoCode);
        dest.writeString(countryName);
        dest.writeString(currencyCode);
        dest.writeByte((byte) (prepaidHotel ? 1 : 0));
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeValue(distance);
        dest.writeString(formattedCheckinTime);
        dest.writeString(formattedCheckoutTime);
        dest.writeByte((byte) (soldOut ? 1 : 0));
        dest.writeTypedList(richAmenities);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Hotel> CREATOR = new Creator<Hotel>() {
        @Override
        public Hotel createFromParcel(Parcel in) {
            return new Hotel(in);
        }

        @Override
        public Hotel[] newArray(int size) {
            return new Hotel[size];
        }
    };
}
