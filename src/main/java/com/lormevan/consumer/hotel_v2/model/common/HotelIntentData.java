package com.lormevan.consumer.hotel_v2.model.common;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.hotel_v2.model.BookingBtnPriceInfo;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;

import java.util.List;

/**
 * What opened the hotel page (the hotel, where it was picked from, a coupon or deal, a deep link)
 * and the stay (dates in yyyy-MM-dd, rooms, micro-stay slots) that the page loads and that a new
 * search from the page starts from.
 */
public class HotelIntentData {
    private int hotelId;
    private Hotel hotel;
    private String checkInDate;
    private String checkOutDate;
    private RoomsConfig roomsConfig;
    private List<MicroStaySlot> slots;
    private String couponCode;
    private String source;
    private String extraHDPRequestData;
    private boolean notModifiableBooking;
    private Integer selectedCategoryId;
    private String searchRequestId;
    private String searchSourceType;
    private Integer position;
    private Integer imagePosition;
    private String hdpUiDisplayType;
    private Integer dealId;
    private String deeplinkUrl;
    private Boolean isCollapsable;
    private BookingBtnPriceInfo priceInfo;
    private final WizardState wizardState = new WizardState();

    /** A page can load only a hotel that it has an id for. */
    public boolean isValid() {
        return hotelId != 0;
    }

    public int getHotelId() {
        return hotelId;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public Hotel getHotel() {
        return hotel;
    }

    public void setHotel(Hotel hotel) {
        this.hotel = hotel;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    public RoomsConfig getRoomsConfig() {
        return roomsConfig;
    }

    public void setRoomsConfig(RoomsConfig roomsConfig) {
        this.roomsConfig = roomsConfig;
    }

    public List<MicroStaySlot> getSlots() {
        return slots;
    }

    public void setSlots(List<MicroStaySlot> slots) {
        this.slots = slots;
    }

    public String getCouponCode() {
        return couponCode;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getExtraHDPRequestData() {
        return extraHDPRequestData;
    }

    public void setExtraHDPRequestData(String extraHDPRequestData) {
        this.extraHDPRequestData = extraHDPRequestData;
    }

    public boolean getNotModifiableBooking() {
        return notModifiableBooking;
    }

    public void setNotModifiableBooking(boolean notModifiableBooking) {
        this.notModifiableBooking = notModifiableBooking;
    }

    public Integer getSelectedCategoryId() {
        return selectedCategoryId;
    }

    public void setSelectedCategoryId(Integer selectedCategoryId) {
        this.selectedCategoryId = selectedCategoryId;
    }

    public String getSearchRequestId() {
        return searchRequestId;
    }

    public void setSearchRequestId(String searchRequestId) {
        this.searchRequestId = searchRequestId;
    }

    public String getSearchSourceType() {
        return searchSourceType;
    }

    public void setSearchSourceType(String searchSourceType) {
        this.searchSourceType = searchSourceType;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getImagePosition() {
        return imagePosition;
    }

    public void setImagePosition(Integer imagePosition) {
        this.imagePosition = imagePosition;
    }

    public String getHdpUiDisplayType() {
        return hdpUiDisplayType;
    }

    public void setHdpUiDisplayType(String hdpUiDisplayType) {
        this.hdpUiDisplayType = hdpUiDisplayType;
    }

    public Integer getDealId() {
        return dealId;
    }

    public void setDealId(Integer dealId) {
        this.dealId = dealId;
    }

    public String getDeeplinkUrl() {
        return deeplinkUrl;
    }

    public void setDeeplinkUrl(String deeplinkUrl) {
        this.deeplinkUrl = deeplinkUrl;
    }

    public Boolean isCollapsable() {
        return isCollapsable;
    }

    public void setCollapsable(Boolean collapsable) {
        isCollapsable = collapsable;
    }

    public BookingBtnPriceInfo getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(BookingBtnPriceInfo priceInfo) {
        this.priceInfo = priceInfo;
    }

    public WizardState getWizardState() {
        return wizardState;
    }
}
