/*
 * Mutable bag of values for a log event: prices, discount, booking source, a GA dimension map,
 * search and location text, reasons to stay, urgency text and three selection flags. The class
 * computes nothing; every value is stored exactly as set and returned as is.
 */
package com.lormevan.consumer.hotel_v2.model;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;

public final class PayAtHotelLoggerVm {
    /**
     * The three price fields are independent and nullable; this class does not check that the
     * final price equals the actual price minus the discount.
     */
    private Double actualPrice;
    private String bookingSource;
    private Double discount;
    private Double finalPrice;
    /**
     * The reference is stored as given and not copied.
     */
    private GaDimensionMap listingGaDimension;
    /**
     * A primitive, so it defaults to false. isPAHSelected and isPriceFilterSelected stay null
     * until set, and unboxing them while null throws.
     */
    private boolean isMysteryOffer;
    private Boolean isPAHSelected;
    private Boolean isPriceFilterSelected;
    private String reasonsToStay;
    private String searchText;
    private String selectedLocation;
    private String urgencyText;

    public final Double getActualPrice() {
        return this.actualPrice;
    }

    public final String getBookingSource() {
        return this.bookingSource;
    }

    public final Double getDiscount() {
        return this.discount;
    }

    public final Double getFinalPrice() {
        return this.finalPrice;
    }

    public final GaDimensionMap getListingGaDimension() {
        return this.listingGaDimension;
    }

    public final String getReasonsToStay() {
        return this.reasonsToStay;
    }

    public final String getSearchText() {
        return this.searchText;
    }

    public final String getSelectedLocation() {
        return this.selectedLocation;
    }

    public final String getUrgencyText() {
        return this.urgencyText;
    }

    public final boolean isMysteryOffer() {
        return this.isMysteryOffer;
    }

    public final Boolean isPAHSelected() {
        return this.isPAHSelected;
    }

    public final Boolean isPriceFilterSelected() {
        return this.isPriceFilterSelected;
    }

    public final void setActualPrice(Double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public final void setBookingSource(String bookingSource) {
        this.bookingSource = bookingSource;
    }

    public final void setDiscount(Double discount) {
        this.discount = discount;
    }

    public final void setFinalPrice(Double finalPrice) {
        this.finalPrice = finalPrice;
    }

    public final void setListingGaDimension(GaDimensionMap listingGaDimension) {
        this.listingGaDimension = listingGaDimension;
    }

    public final void setMysteryOffer(boolean isMysteryOffer) {
        this.isMysteryOffer = isMysteryOffer;
    }

    public final void setPAHSelected(Boolean isPAHSelected) {
        this.isPAHSelected = isPAHSelected;
    }

    public final void setPriceFilterSelected(Boolean isPriceFilterSelected) {
        this.isPriceFilterSelected = isPriceFilterSelected;
    }

    public final void setReasonsToStay(String reasonsToStay) {
        this.reasonsToStay = reasonsToStay;
    }

    public final void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public final void setSelectedLocation(String selectedLocation) {
        this.selectedLocation = selectedLocation;
    }

    public final void setUrgencyText(String urgencyText) {
        this.urgencyText = urgencyText;
    }
}
