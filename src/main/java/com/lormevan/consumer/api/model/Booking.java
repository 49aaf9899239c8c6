/*
 * Holds one hotel booking as parsed from JSON through Gson field mappings, and derives display
 * values and yes-or-no decisions from those fields for booking screens and for the Order
 * interface. Most getters read raw fields with null checks and fall back to fixed defaults such as
 * "N/A", "06:00", an empty string or 0. A few consult shared singletons (the wallet, session and
 * version-config managers) at call time, so their results can change without the booking changing.
 * The booking travels between Android components as a Parcelable: writeToParcel and the Parcel
 * constructor handle the same fields in the same order, and CREATOR ties them together. Setters
 * and the update methods change state in place, so any later equals check or parcel write sees the
 * new values.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lormevan.consumer.R;
import com.lormevan.consumer.booking.model.BookingGuest;
import com.lormevan.consumer.booking.model.BookingHotelPolicy;
import com.lormevan.consumer.booking.model.BookingInsuranceBanner;
import com.lormevan.consumer.booking.model.BookingLocationBanner;
import com.lormevan.consumer.booking.model.BookingReferModel;
import com.lormevan.consumer.booking.model.BookingServices;
import com.lormevan.consumer.booking.model.DiscountHash;
import com.lormevan.consumer.booking.model.FaqData;
import com.lormevan.consumer.booking.model.FoodMetaData;
import com.lormevan.consumer.booking.model.HotelShiftingInfo;
import com.lormevan.consumer.booking.model.UpdateCategory;
import com.lormevan.consumer.booking.model.WizardBaseData;
import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.hotel_v2.model.OrderTag;
import com.lormevan.consumer.interfaces.Order;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.AnalyticsEvent;
import unnamed.AppUtils;
import unnamed.BookingHelper;
import unnamed.BookingStore;
import unnamed.DateUtils;
import unnamed.Logger;
import unnamed.ParcelUtils;
import unnamed.ResourceUtils;
import com.google.gson.annotations.SerializedName;
import unnamed.SessionManager;
import unnamed.StringUtils;
import unnamed.VersionConfigManager;
import unnamed.WalletManager;

/**
 * Implements Order, so code written against that interface can read a booking through getOrderId,
 * getGatewayParams, getPayableAmount, getUserMode and shouldRedirectToBcp, and change it through
 * updatePayableAmount.
 */
public class Booking extends BaseModel implements Parcelable, Order {

    /**
     * Numeric booking id. It is compared in equals and written first to the parcel, but getOrderId
     * returns invoiceNumber rather than this value.
     */
    public int id;
    @SerializedName("guest_id")
    public int guestId;
    @SerializedName("status")
    public String status;
    /**
     * Numeric status code that drives most state checks here. 1 counts as a current stay, 8 as
     * awaiting corporate approval, 2 and 4 gate the email option, and 0 gates the corporate
     * account payment mode.
     */
    @SerializedName("status_key")
    public int statusKey;
    /**
     * May be null. Each method here that reads it checks for null first and falls back to null,
     * false, an empty string or "N/A".
     */
    public Hotel hotel;
    @SerializedName("guest_name")
    public String guestName;
    @SerializedName("guest_email")
    public String guestEmail;
    @SerializedName("guest_mobile")
    public String guestMobile;
    @SerializedName("mask_number")
    public String maskNumber;
    @SerializedName("hotel_id")
    public int hotelId;
    /**
     * Raw source label. isCorporateBooking compares it, ignoring case, against two fixed labels,
     * and that result steers getUserMode, the hotel name shown and the corporate checks.
     */
    public String source;
    public int discount;
    public double amount;
    public double lat;
    public double lon;
    public double distance;
    @SerializedName("hotel_image")
    public String hotelImage;
    @SerializedName("coupon_code")
    public String couponCode;
    @SerializedName("created_at")
    public String createdAt;
    @SerializedName("expected_checkin_time")
    public String expectedCheckinTime;
    /**
     * May be null. getGuestCount sums noOfPerson over it, getRoomCount returns its size and
     * getRoomNumber reads the first entry; when the list is null they return 0, 0 and null.
     */
    @SerializedName("booking_rooms")
    public List<BookingRoom> bookingRoomList;
    /**
     * Compared with payableAmountPrepaid by percentageDiscount, getPrePayAmount and
     * shouldGetExtraDiscount. It is part of equals and is overwritten by updatePayableAmount.
     */
    @SerializedName("payable_amount")
    public double payableAmount;
    @SerializedName("paylater_amount")
    public double paylaterAmount;
    /**
     * Check-in date as a yyyy-MM-dd string. It is parsed by the night count, the date formatters,
     * hasCheckinDateArrived and isEarlyCheckInEndTimeCrossed; equals compares checkout but not
     * checkin.
     */
    public String checkin;
    public String checkout;
    @SerializedName("final_amount")
    public double finalAmount;
    /**
     * Bound to the booking_no key. getOrderId exposes it as the order id, and setOrderId leaves it
     * untouched.
     */
    @SerializedName("booking_no")
    public String invoiceNumber;
    public String city;
    @SerializedName("single")
    public int singleBed;
    @SerializedName("double")
    public int doubleBed;
    @SerializedName("extra")
    public int extraBed;
    /**
     * Preferred over country by getCountryName whenever it is non-empty.
     */
    @SerializedName("country_name")
    private String countryName;
    @SerializedName("tax_amount")
    private double taxAmount;
    private String country;
    /**
     * Prepaid counterpart of payableAmount. A value of 0 is treated as having no prepaid price, so
     * getPrePayAmount then falls back to payableAmount.
     */
    @SerializedName("payable_amount_prepaid")
    public double payableAmountPrepaid;
    @SerializedName("pricing_info")
    public List<PricingInfo> pricingInfoList;

    @SerializedName("display_tarrif_amount")
    public String displayTariffAmount;
    @SerializedName("display_final_amount")
    public String displayFinalAmount;
    @SerializedName("display_payable_amount")
    public String displayPayableAmount;
    @SerializedName("display_cancellation_charges")
    public CancelChargeAmounts cancelChargeAmounts;
    @SerializedName("display_tax_amount")
    public String displayTaxAmount;
    @SerializedName("display_coupon_discount")
    public String displayCouponDiscount;
    @SerializedName("display_prepaid_discount")
    public String displayPrepaidDiscount;

    /**
     * Boxed so that a missing reason stays null; writeValue and readValue carry that null through
     * the parcel.
     */
    @SerializedName("cancellation_reason")
    public Integer cancellationReasonId;

    public String notify;
    /**
     * Not written by writeToParcel, so a copy rebuilt from a Parcel leaves it null.
     */
    @SerializedName("bottom_subtitle")
    public String bottomSubtitle;

    @SerializedName("auto_upgrade")
    public String autoUpgrade;

    /**
     * Not parcelled, so a copy rebuilt from a Parcel reads false.
     */
    @SerializedName("travelling_with_pets")
    public boolean travellingWithPets;

    @SerializedName("no_prepaid")
    public boolean noPrepaid;

    @SerializedName("currency_symbol")
    public String currencySymbol;
    @SerializedName("prepaid_duplicate")
    public boolean prepaidDuplicate;

    @SerializedName("prepaid_probability")
    public boolean prepaidProbability;
    @SerializedName("payable_via_company_wallet")
    public boolean payableViaCompanyWallet;

    @SerializedName("within_corporate_limit")
    public boolean withinCorporateLimit;
    /**
     * Returned by getGatewayParams for the Order interface and carried through the parcel.
     */
    @SerializedName("gateway_params")
    public PaymentResponseModel gatewayParams;

    @SerializedName("no_of_guest")
    public int noOfGuest;
    @SerializedName("updated_at")
    public String updatedAt;

    /**
     * getEarlyCheckInBills picks the first entry whose billType is exactly early_checkin.
     */
    @SerializedName("bills_hash")
    public List<Bills> bills;

    /**
     * Scanned by name in the wallet lookup below and replaceable through setPaymentHashList.
     */
    @SerializedName("payments_hash")
    public List<PaymentsHash> paymentHashList;

    @SerializedName("amount_refunded")
    public int amountRefunded;

    @SerializedName("amount_refundable")
    public double refundableAmount;

    @SerializedName("meal_price")
    public int mealPrice;
    @SerializedName("cancellation_charges_breakup_hash")
    public List<CancellationCharges> cancellationChargesList;
    @SerializedName("refunds_hash")
    public RefundInfo refundInfo;
    @SerializedName("total_amount_refunded")
    public double totalAmountRefunded;
    /**
     * Only the first entry is read, through BookingStore.getFirstItem. That entry supplies the
     * early check-in slot times and its availability.
     */
    @SerializedName("additional_charge_info")
    public List<AdditionChargeInfo> additionChargeInfo;
    /**
     * Not parcelled, so it is null after a round trip through a Parcel.
     */
    @SerializedName("wizard_hotel_toggle")
    public WizardBaseData wizardBaseData;

    /**
     * Parcelled through ParcelUtils writeExtra rather than writeParcelable, as are offerDiscount
     * and ratePlan.
     */
    @SerializedName("additional_info")
    public AnalyticsEvent additionalInfo;

    @SerializedName("guaranteed_early_checkin_opted")
    public boolean guaranteedEarlyCheckInOpted;
    @SerializedName("total_amount_including_extra_cost")
    public double totalAmountIncludingExtraCost;
    @SerializedName("should_show_invoice")
    public boolean shouldShowInvoice;
    /**
     * Not parcelled, unlike gatewayParams, so a rebuilt copy has it null.
     */
    @SerializedName("order_params")
    public PaymentResponseModel orderParams;
    @SerializedName("disable_share_rating_with_friends")
    public boolean disableShareRatingWithFriends;

    @SerializedName("is_slot_booking")
    private boolean isSlotBooking;
    @SerializedName("slot_info")
    private ArrayList<Slot> slotInfo;

    @SerializedName("booking_status_tag")
    public String bookingStatusTag;

    /**
     * Not parcelled, so a rebuilt copy has it null.
     */
    @SerializedName("not_modifiable_reason")
    public NonModifiableReason nonModifiableReason;

    @SerializedName("is_exclusive_booking")
    private boolean isExclusiveBooking;

    /**
     * Bound to the mor_flag key although the field is named claimRefund; it is parcelled as one
     * byte.
     */
    @SerializedName("mor_flag")
    public boolean claimRefund;


    @SerializedName("relationship_mode")
    public boolean relationshipMode;

    @SerializedName("guests_config")
    public ArrayList<BookingGuestsConfig> guestsConfigs;
    @SerializedName("quotation_id")
    public String quotationId;

    @SerializedName("pricing_quotation_id")
    public String pricingQuotationId;

    @SerializedName("is_corporate")
    public boolean isCorporate;


    @SerializedName("selected_guest_config")
    public ArrayList<String> selectedGuestConfigList;

    @SerializedName("get_payment_status")
    public String paymentStatus;

    @SerializedName("approver_info")
    public CorporateApproverInfo approverInfo;

    @SerializedName("approval_info")
    public CorporateApprovalInfo approvalInfo;

    @SerializedName("room_category_id")
    public int roomCategoryId;

    /**
     * Preferred by getSelectedCategoryName. Only when it is null does the name come from matching
     * roomCategoryId against the hotel's category list.
     */
    @SerializedName("room_category")
    public RoomCategoryBooking roomCategory;

    /**
     * Boxed and written with writeValue so that null survives parcelling.
     */
    @SerializedName("deal_id")
    public Integer dealId;

    @SerializedName("get_amount_paid")
    public double amountPaid;

    @SerializedName("cancel_discount_id")
    public String bookingCancelDiscountId;

    @SerializedName("pending_payments_list")
    public List<PendingPaymentData> pendingPaymentList;
    @SerializedName("bundle_id")
    public int bundleId;
    @SerializedName("get_real_amount_paid")
    public double realAmountPaid;

    @SerializedName("room_upgrade_info")
    public String roomUpgradeInfo;
    @SerializedName("hotel_policy")
    public BookingHotelPolicy hotelPolicy;
    @SerializedName("faq_items")
    public FaqData faqData;
    @SerializedName("food_metadata")
    public FoodMetaData foodMetaData;
    @SerializedName("pah_on_payment_failure")
    public boolean isPayAtHotelAvailable;
    /**
     * Read by canOrderOnline, while foodMetaData is read by canOrderFood. Both look for the value
     * order, ignoring case.
     */
    @SerializedName("menu_metadata")
    private FoodMetaData menuMetaData;
    @SerializedName("opted_services")
    private HotelService optedServices;
    @SerializedName("is_modifiable")
    public boolean isModifiable;
    /** The card that pays the booking has been verified, so a short payment still confirms it. */
    @SerializedName("card_verified")
    public boolean cardVerified;

    @SerializedName("booking_referral_info")
    public BookingReferModel bookingReferModel;

    @SerializedName("oyo_wizard")
    public WizardInfo wizardInfo;
    /**
     * Has no serialized-name annotation, yet it is parcelled right after wizardInfo with the same
     * class loader.
     */
    public WizardInfo wizardInfoRequest;

    @SerializedName("available_services")
    private HotelService availableServices;

    @SerializedName("guest")
    public BookingGuest guest;

    @SerializedName("upgrade_category")
    public UpdateCategory updateCategory;

    @SerializedName("services")
    private BookingServices servicesRequest;

    @SerializedName("meals_hash")
    private List<PaymentsHash> serviceList;

    @SerializedName("oyo_now")
    public boolean isOyoNowBooking;

    @SerializedName("discounts_hash")
    private List<DiscountHash> discountHashList;

    /**
     * Bound to book_for_amount and replaceable through setClientBookingAmount. It is parcelled as
     * a plain double.
     */
    @SerializedName("book_for_amount")
    private double clientBookingAmount;

    /**
     * Boxed so it can be null. The parcel code writes a 0 or 1 marker byte before the value to
     * keep that null.
     */
    @SerializedName("pre_login_amount")
    private Double preLoginAmount;

    @SerializedName("shifting_info")
    private HotelShiftingInfo shiftingInfo;

    @SerializedName("booking_req_banner")
    private BookingReqBanner bookingReqBanner;

    @SerializedName("pre_login_discount")
    private PreLoginDiscount preLoginDiscount;

    @SerializedName("permission_banner")
    private BookingLocationBanner bookingLocationBanner;

    @SerializedName("insurance_banner")
    private BookingInsuranceBanner bookingInsuranceBanner;

    @SerializedName("paylater_info")
    private PayLaterInfo payLaterInfo;

    @SerializedName("card_data")
    public PayLaterCardInfo payLaterCardInfo;

    @SerializedName("payment_timeout_details")
    private PaymentTimeOutDetails paymentTimeoutDetails;

    @SerializedName("contest_id")
    public String contestId;

    @SerializedName("offer_discount")
    public AnalyticsEvent offerDiscount;

    /**
     * Raw flag only. shouldRedirectToBcp also requires the VersionConfigManager switch to be on.
     */
    @SerializedName("should_redirect_to_bcp")
    public boolean shouldRedirectToBcp;

    @SerializedName("order_tags")
    private List<OrderTag> orderTagsResponse;

    @SerializedName("rate_plan")
    public AnalyticsEvent ratePlan;

    /**
     * Leaves every field at its Java default: 0, false or null.
     */
    public Booking() {

    }

    /**
     * Equality rests on id, statusKey, checkout, the BookingHelper key, payableAmount, expected
     * check-in time, autoUpgrade, hotel id and updatedAt. Two bookings that differ only elsewhere,
     * for example in guest name, count as equal.
     */
    @Override
    public boolean equals(Object object) {
        // instanceof rejects null and unrelated types but accepts subclasses of Booking.
        if (!(object instanceof Booking)) {
            return false;
        }
        Booking booking = (Booking) object;
        // payableAmount uses double ==, so 100.0 and 100.00001 differ. Hotels match when both are
        // null or both have the same id; a null hotel against a non-null one is unequal.
        return (booking.id == id) && (booking.statusKey == statusKey)
                && (StringUtils.isEqual(checkout, booking.checkout))
                && (BookingHelper.getBookingKey(booking) == BookingHelper.getBookingKey(this))
                && (booking.payableAmount == payableAmount)
                && (StringUtils.isEqual(booking.expectedCheckinTime, expectedCheckinTime))
                && (StringUtils.isEqual(booking.autoUpgrade, autoUpgrade))
                && (booking.hotel == hotel || booking.hotel != null && hotel != null && booking.hotel.id == hotel.id)
                && StringUtils.isEqual(booking.updatedAt, updatedAt);
    }


    /**
     * Returns the first additional charge's slot start. It falls back to 06:00 when there is no
     * charge entry, no slot or an empty start.
     */
    public String getEarlyCheckInSlotStarTime() {
        AdditionChargeInfo additionChargeInfo = getEarlyCheckInChargesInfo();
        if (additionChargeInfo != null && additionChargeInfo.slot != null && !TextUtils.isEmpty(additionChargeInfo.slot.start)) {
            return additionChargeInfo.slot.start;
        }
        return "06:00";
    }

    /**
     * Uses the same fallback chain as the start time, with 12:00 as the default;
     * isEarlyCheckInEndTimeCrossed is its only caller here.
     */
    private String getEarlyCheckInSlotEndTime() {
        AdditionChargeInfo additionChargeInfo = getEarlyCheckInChargesInfo();
        if (additionChargeInfo != null && additionChargeInfo.slot != null && !TextUtils.isEmpty(additionChargeInfo.slot.end)) {
            return additionChargeInfo.slot.end;
        }
        return "12:00";
    }

    /**
     * Returns the entry of additionChargeInfo chosen by BookingStore.getFirstItem; both slot-time
     * getters go through it.
     */
    public AdditionChargeInfo getEarlyCheckInChargesInfo() {
        return BookingStore.getFirstItem(additionChargeInfo);
    }

    /**
     * Returns the amount of the first payment entry whose lowercased name contains the lowercased
     * wallet name from WalletManager. With wallet name Cash, an entry named My Cash Wallet
     * matches. Returns 0 when the name is empty, the list is null or nothing matches.
     */
    public double getOyoMoney() {
        String walletName = WalletManager.getInstance().walletName.toLowerCase();
        if (!StringUtils.isEmpty(walletName) && paymentHashList != null) {
            for (PaymentsHash paymentsHash : paymentHashList) {
                // Uses containment, not equality, so one wallet name can match several entries,
                // and only the first in list order counts.
                if (paymentsHash.name.toLowerCase().contains(walletName))
                    return paymentsHash.amount;
            }
        }
        return 0;
    }

    /**
     * Returns the first bill whose billType equals early_checkin, or null when bills is null or no
     * bill matches.
     */
    public Bills getEarlyCheckInBills() {
        if (bills == null) {
            return null;
        }
        Bills bill = null;
        for (Bills bills : bills) {
            if ("early_checkin".equals(bills.billType)) {
                bill = bills;
                break;
            }
        }
        return bill;
    }

    /**
     * Returns roomCategory's name when present. Otherwise it looks up roomCategoryId in the
     * hotel's category list and returns the first match, or null when there is no hotel, no
     * categories or no matching id.
     */
    public String getSelectedCategoryName() {
        if (roomCategory != null) {
            return roomCategory.name;
        } else if (hotel != null && !AppUtils.isNullOrEmpty(hotel.roomCategories)) {
            for (RoomCategoryModel roomCategoryModel : hotel.roomCategories) {
                if (roomCategoryId == roomCategoryModel.id) {
                    return roomCategoryModel.name;
                }
            }
        }
        return null;
    }

    @Override
    public int getType() {
        return 1;
    }

    @Override
    public String getOrderId() {
        return invoiceNumber;
    }

    /**
     * Parses orderId with Integer.valueOf into id, so a non-numeric string throws
     * NumberFormatException. getOrderId keeps returning invoiceNumber.
     */
    public void setOrderId(String orderId) {
        id = Integer.valueOf(orderId);
    }

    public boolean isCardVerified() {
        return cardVerified;
    }

    /**
     * Matches two fixed source labels, case-insensitively. A null source gives false because
     * equalsIgnoreCase returns false for a null argument.
     */
    public boolean isCorporateBooking() {
        return "CorporateGuest".equalsIgnoreCase(source) || "OYO For Business".equalsIgnoreCase(source);
    }

    @Override
    public String getCountryIsoCodeForOrder() {
        if (hotel != null && !StringUtils.isEmpty(hotel.countryIsoCode)) {
            return hotel.countryIsoCode;
        }
        return "";
    }

    /**
     * Sums noOfPerson over the rooms: rooms of 2 and 3 persons give 5. The noOfGuest field is not
     * consulted.
     */
    public int getGuestCount() {
        if (bookingRoomList == null)
            return 0;
        int count = 0;
        for (BookingRoom room : bookingRoomList) {
            count += room.noOfPerson;
        }
        return count;
    }

    @Override
    public PaymentResponseModel getGatewayParams() {
        return gatewayParams;
    }

    @Override
    public double getPayableAmount() {
        return payableAmount;
    }

    public int getRoomCount() {
        if (bookingRoomList == null)
            return 0;
        return bookingRoomList.size();
    }

    /**
     * Parses both date strings with the yyyy-MM-dd pattern through SearchDate and returns
     * DateUtils.daysBetween of the two calendars.
     */
    public int getNumberofNights() {
        final SearchDate fromCheckIn = new SearchDate(checkin, "yyyy-MM-dd", "EEE, dd MMM"),
                toCheckOut = new SearchDate(checkout, "yyyy-MM-dd", "EEE, dd MMM");
        return DateUtils.daysBetween(fromCheckIn.getCalendar(), toCheckOut.getCalendar());
    }

    /**
     * Gives the room number of the first booked room only; null when the list is null or empty.
     */
    public String getRoomNumber() {
        if (!AppUtils.isNullOrEmpty(bookingRoomList)) {
            return bookingRoomList.get(0).roomNumber;
        }
        return null;
    }


    @Override
    public String getUserMode() {
        // Derived from isCorporateBooking, not from the isCorporate field.
        return isCorporateBooking() ? "CorporateGuest" : "Consumer_Guest";
    }

    /**
     * Returns 0 when payableAmount is 0 or below the prepaid amount. Otherwise
     * AppUtils.discountPercent computes the figure, for example from 1000 payable and 900 prepaid;
     * 900 payable with 1000 prepaid gives 0.
     */
    public double percentageDiscount() {
        return payableAmount == 0d || payableAmount < payableAmountPrepaid ? 0d : AppUtils.discountPercent(payableAmount, payableAmountPrepaid);
    }

    /**
     * A prepaid amount of 0 means no prepaid price. So prepaid 0 with payable 1200 gives 1200,
     * while prepaid 950 with payable 1200 gives 950.
     */
    public double getPrePayAmount() {
        return payableAmountPrepaid == 0d ? payableAmount : payableAmountPrepaid;
    }

    /**
     * Reformats the stored yyyy-MM-dd check-in into a display string with weekday, day, month and
     * year through DateUtils.
     */
    public String getCheckinDateStringForNewTheme() {
        return DateUtils.formatDate(checkin, "yyyy-MM-dd", "EEE, d MMM, yyyy");
    }

    public String getCheckoutDateStringForNewTheme() {
        return DateUtils.formatDate(checkout, "yyyy-MM-dd", "EEE, d MMM, yyyy");
    }

    /**
     * True when check-in is today or in the past. The today test is a string comparison with
     * checkin, so it only holds when getToday returns the same format as the stored date.
     */
    public boolean hasCheckinDateArrived() {
        return DateUtils.getToday().equals(checkin) || DateUtils.isPastDate(checkin);
    }

    /**
     * Fills the onwards_checkin string resource with the hotel's formatted check-in time, or with
     * an empty string when the hotel is null.
     */
    public String getCheckinTimeNewTheme() {
        return ResourceUtils.getString(R.string.onwards_checkin, hotel != null ? this.hotel.formattedCheckinTime : "");
    }

    public String getCheckoutTimeNewTheme() {
        return ResourceUtils.getString(R.string.before_checkout, hotel != null ? hotel.formattedCheckoutTime : "");
    }

    /**
     * Returns alternateName when canShowOriginalHotelName holds and name otherwise; null when
     * there is no hotel.
     */
    public String getHotelName() {
        if (hotel != null) {
            return canShowOriginalHotelName() ? hotel.alternateName : hotel.name;
        }
        return null;
    }

    /**
     * Never returns null or empty: a missing contest id becomes N/A.
     */
    public String getContestId() {
        return StringUtils.isEmpty(contestId) ? "N/A" : contestId;
    }

    /**
     * Requires a corporate source, a hotel and the hotel's showOriginalName flag.
     */
    public boolean canShowOriginalHotelName() {
        return isCorporateBooking() && hotel != null && hotel.showOriginalName;
    }

    /**
     * The case-insensitive match means ORDER also qualifies; null metadata gives false.
     */
    public boolean canOrderFood() {
        return foodMetaData != null && "order".equalsIgnoreCase(foodMetaData.food);
    }

    public boolean canOrderOnline() {
        return menuMetaData != null && "order".equalsIgnoreCase(menuMetaData.food);
    }

    /**
     * countryName wins when non-empty; otherwise country is returned even if it is null.
     */
    public String getCountryName() {
        return !TextUtils.isEmpty(countryName) ? countryName : country;
    }

    /**
     * Returns N/A when the hotel is missing or its country id is empty.
     */
    public String getHotelCountryId() {
        if (hotel != null && !StringUtils.isEmpty(hotel.getCountryId())) {
            return hotel.getCountryId();
        }
        return "N/A";
    }

    /**
     * Unlike getCheckinTimeNewTheme, returns N/A rather than an empty string when the data is
     * missing.
     */
    public String getFormattedCheckInTime() {
        if (hotel != null && !StringUtils.isEmpty(hotel.formattedCheckinTime)) {
            return hotel.formattedCheckinTime;
        }
        return "N/A";
    }


    /**
     * Only corporate bookings or bookings flagged shouldShowInvoice can qualify.
     */
    public boolean shouldShowEmailOption() {
        if (isCorporateBooking() || shouldShowInvoice) {
            // && binds tighter than ||, so this reads as status 2, or status 4 with nothing left
            // to pay. Status 4 with payable 0 gives true, status 4 with payable 50 gives false,
            // and status 2 gives true at any amount.
            return 2 == statusKey || 4 == statusKey && payableAmount <= 0;
        }
        return false;
    }

    /**
     * All five conditions must hold: corporate source, a positive amount from getPrePayAmount,
     * within the corporate limit, payable through the company wallet, and status 0.
     */
    public boolean shouldShowCorporateAccountPaymentMode() {
        return isCorporateBooking() && getPrePayAmount() > 0 && withinCorporateLimit && payableViaCompanyWallet && statusKey == 0;
    }

    /**
     * Turns an empty expected check-in time into null so callers test a single case.
     */
    public String getSelectedExpectedCheckInTime() {
        return !TextUtils.isEmpty(expectedCheckinTime) ? expectedCheckinTime : null;
    }

    /**
     * False when guaranteed early check-in is already opted, when there is no first charge entry,
     * or when isEarlyCheckInEndTimeCrossed holds. The earlier null checks guard the final
     * getFirstItem dereference.
     */
    public boolean isEarlyCheckInAvailable() {
        if (guaranteedEarlyCheckInOpted || AppUtils.isNullOrEmpty(additionChargeInfo)
                || BookingStore.getFirstItem(additionChargeInfo) == null || isEarlyCheckInEndTimeCrossed()) {
            return false;
        }
        return BookingStore.getFirstItem(additionChargeInfo).available;
    }

    /**
     * True when the slot end time is in HH:mm form and DateUtils.daysBetween, from now to the
     * parsed check-in date, is zero or negative.
     */
    public boolean isEarlyCheckInEndTimeCrossed() {
        return DateUtils.isValidTimeFormat(getEarlyCheckInSlotEndTime(), "HH:mm")
                && DateUtils.daysBetween(Calendar.getInstance(), DateUtils.parseDate(checkin, "yyyy-MM-dd")) <= 0;

    }

    public boolean isExclusiveBooking() {
        return isExclusiveBooking;
    }


    /**
     * Status 1 alone marks a current stay.
     */
    public boolean isCurrentStay() {
        return 1 == statusKey;
    }

    /**
     * Needs both a corporate source and status 8.
     */
    public boolean isBookingForCorporateApproval() {
        return isCorporateBooking() && 8 == statusKey;
    }

    /**
     * Logs the fields behind the decision, then returns true only when the shouldRedirectToBcp
     * field and the VersionConfigManager switch are both on.
     */
    @Override
    public boolean shouldRedirectToBcp() {
        // Debug log under the BookingRedirection tag. It reads isBookingRedirectionActive
        // separately from the return statement.
        Logger.debug("BookingRedirection", "Booking status- " + status + "\n"
                + "Booking Status tag - " + bookingStatusTag + "\n" + "statusKey : " + statusKey + "\n"
                + "source : " + source + "\n" + "paymentStatus : " + paymentStatus + "\n" + " shouldRedirectToBcp: " + shouldRedirectToBcp + "AB status: " + VersionConfigManager.getInstance().isBookingRedirectionActive());
        return shouldRedirectToBcp && VersionConfigManager.getInstance().isBookingRedirectionActive();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor reads back one for one. Adding,
     * removing or reordering a write without the matching read shifts every later value and
     * corrupts the rebuilt booking.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.hotelId);
        dest.writeString(this.createdAt);
        dest.writeString(this.checkin);
        dest.writeString(this.checkout);
        dest.writeInt(this.discount);
        dest.writeDouble(this.amount);
        dest.writeString(this.status);
        dest.writeInt(this.statusKey);
        dest.writeString(this.source);
        dest.writeString(this.couponCode);
        dest.writeString(this.expectedCheckinTime);
        dest.writeString(this.invoiceNumber);
        dest.writeDouble(this.finalAmount);
        dest.writeString(this.city);
        dest.writeInt(this.guestId);
        dest.writeInt(this.noOfGuest);
        dest.writeInt(this.singleBed);
        dest.writeInt(this.doubleBed);
        dest.writeInt(this.extraBed);
        dest.writeString(this.notify);
        // writeParcelable stores the nested object's class name, so the constructor supplies a
        // class loader for each such read.
        dest.writeParcelable(this.hotel, flags);
        // writeTypedList writes a null list as length -1, which createTypedArrayList reads back as
        // null.
        dest.writeTypedList(this.bookingRoomList);
        dest.writeDouble(this.payableAmount);
        dest.writeDouble(this.paylaterAmount);
        dest.writeString(this.hotelImage);
        dest.writeString(this.maskNumber);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeDouble(this.distance);
        dest.writeString(this.guestName);
        dest.writeString(this.guestEmail);
        dest.writeString(this.guestMobile);
        dest.writeDouble(this.payableAmountPrepaid);
        dest.writeString(this.autoUpgrade);
        dest.writeTypedList(this.pricingInfoList);
        dest.writeValue(this.cancellationReasonId);
        // Each boolean goes out as one byte, 1 for true and 0 for false, and is read back as byte
        // != 0.
        dest.writeByte(this.noPrepaid ? (byte) 1 : (byte) 0);
        dest.writeString(this.countryName);
        dest.writeString(this.country);
        dest.writeString(this.currencySymbol);
        dest.writeByte(this.prepaidDuplicate ? (byte) 1 : (byte) 0);
        dest.writeByte(this.prepaidProbability ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.gatewayParams, flags);
        dest.writeByte(this.withinCorporateLimit ? (byte) 1 : (byte) 0);
        dest.writeByte(this.payableViaCompanyWallet ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.bills);
        dest.writeTypedList(this.paymentHashList);
        dest.writeInt(this.amountRefunded);
        dest.writeDouble(this.refundableAmount);
        dest.writeDouble(this.totalAmountRefunded);
        dest.writeInt(this.mealPrice);
        dest.writeTypedList(this.cancellationChargesList);
        dest.writeParcelable(this.refundInfo, flags);
        dest.writeString(this.updatedAt);
        dest.writeTypedList(this.additionChargeInfo);
        dest.writeByte(this.guaranteedEarlyCheckInOpted ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.totalAmountIncludingExtraCost);
        dest.writeByte(this.shouldShowInvoice ? (byte) 1 : (byte) 0);
        dest.writeByte(this.disableShareRatingWithFriends ? (byte) 1 : (byte) 0);
        dest.writeByte(this.relationshipMode ? (byte) 1 : (byte) 0);
        dest.writeByte(this.claimRefund ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.guestsConfigs);
        dest.writeStringList(this.selectedGuestConfigList);
        dest.writeParcelable(this.approverInfo, flags);
        dest.writeParcelable(this.approvalInfo, flags);
        dest.writeInt(this.roomCategoryId);
        dest.writeParcelable(this.roomCategory, flags);
        dest.writeInt(this.bundleId);
        dest.writeString(this.roomUpgradeInfo);
        dest.writeParcelable(this.hotelPolicy, flags);
        dest.writeParcelable(this.faqData, flags);
        dest.writeByte(this.isModifiable ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.foodMetaData, flags);
        dest.writeParcelable(this.bookingReferModel, flags);
        dest.writeParcelable(this.wizardInfo, flags);
        dest.writeParcelable(this.wizardInfoRequest, flags);
        dest.writeByte(this.isCorporate ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.guest, flags);
        dest.writeParcelable(this.updateCategory, flags);
        dest.writeParcelable(this.menuMetaData, flags);
        dest.writeParcelable(this.optedServices, flags);
        dest.writeParcelable(this.servicesRequest, flags);
        dest.writeTypedList(this.serviceList);
        dest.writeParcelable(this.availableServices, flags);
        dest.writeByte(this.isOyoNowBooking ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.discountHashList);
        dest.writeDouble(this.clientBookingAmount);
        // Marker byte 0 stands for null; 1 is followed by the double. A bare writeDouble could not
        // represent null.
        if (this.preLoginAmount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.preLoginAmount);
        }
        dest.writeParcelable(this.shiftingInfo, flags);
        dest.writeParcelable(this.bookingReqBanner, flags);
        dest.writeParcelable(this.preLoginDiscount, flags);
        dest.writeParcelable(this.bookingLocationBanner, flags);
        dest.writeParcelable(this.bookingInsuranceBanner, flags);
        dest.writeByte(this.isExclusiveBooking ? (byte) 1 : (byte) 0);
        dest.writeDouble(this.taxAmount);
        dest.writeParcelable(this.payLaterInfo, flags);
        dest.writeParcelable(this.payLaterCardInfo, flags);
        dest.writeParcelable(this.paymentTimeoutDetails, flags);
        dest.writeString(this.bookingStatusTag);
        dest.writeByte(this.isSlotBooking ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.slotInfo);
        dest.writeString(this.quotationId);
        dest.writeString(this.pricingQuotationId);
        dest.writeString(this.paymentStatus);
        dest.writeValue(this.dealId);
        dest.writeDouble(this.amountPaid);
        dest.writeString(this.bookingCancelDiscountId);
        dest.writeTypedList(this.pendingPaymentList);
        dest.writeDouble(this.realAmountPaid);
        dest.writeByte(this.isPayAtHotelAvailable ? (byte) 1 : (byte) 0);
        dest.writeString(this.displayTariffAmount);
        dest.writeString(this.displayFinalAmount);
        dest.writeString(this.displayPayableAmount);
        dest.writeParcelable(this.cancelChargeAmounts, flags);
        dest.writeString(this.displayTaxAmount);
        dest.writeString(this.displayCouponDiscount);
        dest.writeString(this.displayPrepaidDiscount);
        dest.writeString(this.contestId);
        // ParcelUtils writes these three AnalyticsEvent fields in its own format, and readExtra in
        // the constructor must run at the same positions.
        ParcelUtils.INSTANCE.writeExtra(this.additionalInfo, dest, flags);
        ParcelUtils.INSTANCE.writeExtra(this.offerDiscount, dest, flags);
        dest.writeByte(this.shouldRedirectToBcp ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.orderTagsResponse);
        ParcelUtils.INSTANCE.writeExtra(this.ratePlan, dest, flags);
        // cardVerified is written last and the constructor reads it last to match.
        dest.writeByte(this.cardVerified ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel: each read must stay at the same position and use the same kind of
     * read as its write.
     */
    public Booking(Parcel in) {
        this.id = in.readInt();
        this.hotelId = in.readInt();
        this.createdAt = in.readString();
        this.checkin = in.readString();
        this.checkout = in.readString();
        this.discount = in.readInt();
        this.amount = in.readDouble();
        this.status = in.readString();
        this.statusKey = in.readInt();
        this.source = in.readString();
        this.couponCode = in.readString();
        this.expectedCheckinTime = in.readString();
        this.invoiceNumber = in.readString();
        this.finalAmount = in.readDouble();
        this.city = in.readString();
        this.guestId = in.readInt();
        this.noOfGuest = in.readInt();
        this.singleBed = in.readInt();
        this.doubleBed = in.readInt();
        this.extraBed = in.readInt();
        this.notify = in.readString();
        // The Hotel class loader lets the parcel instantiate the nested hotel from its stored
        // class name.
        this.hotel = in.readParcelable(Hotel.class.getClassLoader());
        this.bookingRoomList = in.createTypedArrayList(BookingRoom.CREATOR);
        this.payableAmount = in.readDouble();
        this.paylaterAmount = in.readDouble();
        this.hotelImage = in.readString();
        this.maskNumber = in.readString();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.distance = in.readDouble();
        this.guestName = in.readString();
        this.guestEmail = in.readString();
        this.guestMobile = in.readString();
        this.payableAmountPrepaid = in.readDouble();
        this.autoUpgrade = in.readString();
        this.pricingInfoList = in.createTypedArrayList(PricingInfo.CREATOR);
        // readValue returns null when null was written, so the cast to Integer keeps a missing
        // reason null.
        this.cancellationReasonId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.noPrepaid = in.readByte() != 0;
        this.countryName = in.readString();
        this.country = in.readString();
        this.currencySymbol = in.readString();
        this.prepaidDuplicate = in.readByte() != 0;
        this.prepaidProbability = in.readByte() != 0;
        this.gatewayParams = in.readParcelable(PaymentResponseModel.class.getClassLoader());
        this.withinCorporateLimit = in.readByte() != 0;
        this.payableViaCompanyWallet = in.readByte() != 0;
        this.bills = in.createTypedArrayList(Bills.CREATOR);
        this.paymentHashList = in.createTypedArrayList(PaymentsHash.CREATOR);
        this.amountRefunded = in.readInt();
        this.refundableAmount = in.readDouble();
        this.totalAmountRefunded = in.readDouble();
        this.mealPrice = in.readInt();
        this.cancellationChargesList = in.createTypedArrayList(CancellationCharges.CREATOR);
        this.refundInfo = in.readParcelable(RefundInfo.class.getClassLoader());
        this.updatedAt = in.readString();
        this.additionChargeInfo = in.createTypedArrayList(AdditionChargeInfo.CREATOR);
        this.guaranteedEarlyCheckInOpted = in.readByte() != 0;
        this.totalAmountIncludingExtraCost = in.readDouble();
        this.shouldShowInvoice = in.readByte() != 0;
        this.disableShareRatingWithFriends = in.readByte() != 0;
        this.relationshipMode = in.readByte() != 0;
        this.claimRefund = in.readByte() != 0;
        this.guestsConfigs = in.createTypedArrayList(BookingGuestsConfig.CREATOR);
        this.selectedGuestConfigList = in.createStringArrayList();
        this.approverInfo = in.readParcelable(CorporateApproverInfo.class.getClassLoader());
        this.approvalInfo = in.readParcelable(CorporateApprovalInfo.class.getClassLoader());
        this.roomCategoryId = in.readInt();
        this.roomCategory = in.readParcelable(RoomCategoryBooking.class.getClassLoader());
        this.bundleId = in.readInt();
        this.roomUpgradeInfo = in.readString();
        this.hotelPolicy = in.readParcelable(BookingHotelPolicy.class.getClassLoader());
        this.faqData = in.readParcelable(FaqData.class.getClassLoader());
        this.isModifiable = in.readByte() != 0;
        this.foodMetaData = in.readParcelable(FoodMetaData.class.getClassLoader());
        this.bookingReferModel = in.readParcelable(BookingReferModel.class.getClassLoader());
        this.wizardInfo = in.readParcelable(WizardInfo.class.getClassLoader());
        this.wizardInfoRequest = in.readParcelable(WizardInfo.class.getClassLoader());
        this.isCorporate = in.readByte() != 0;
        this.guest = in.readParcelable(BookingGuest.class.getClassLoader());
        this.updateCategory = in.readParcelable(UpdateCategory.class.getClassLoader());
        this.menuMetaData = in.readParcelable(FoodMetaData.class.getClassLoader());
        this.optedServices = in.readParcelable(HotelService.class.getClassLoader());
        this.servicesRequest = in.readParcelable(BookingServices.class.getClassLoader());
        this.serviceList = in.createTypedArrayList(PaymentsHash.CREATOR);
        this.availableServices = in.readParcelable(HotelService.class.getClassLoader());
        this.isOyoNowBooking = in.readByte() != 0;
        this.discountHashList = in.createTypedArrayList(DiscountHash.CREATOR);
        this.clientBookingAmount = in.readDouble();
        // Reads the marker written for preLoginAmount before deciding whether a double follows.
        if (in.readByte() == 0) {
            this.preLoginAmount = null;
        } else {
            this.preLoginAmount = in.readDouble();
        }
        this.shiftingInfo = in.readParcelable(HotelShiftingInfo.class.getClassLoader());
        this.bookingReqBanner = in.readParcelable(BookingReqBanner.class.getClassLoader());
        this.preLoginDiscount = in.readParcelable(PreLoginDiscount.class.getClassLoader());
        this.bookingLocationBanner = in.readParcelable(BookingLocationBanner.class.getClassLoader());
        this.bookingInsuranceBanner = in.readParcelable(BookingInsuranceBanner.class.getClassLoader());
        this.isExclusiveBooking = in.readByte() != 0;
        this.taxAmount = in.readDouble();
        this.payLaterInfo = in.readParcelable(PayLaterInfo.class.getClassLoader());
        this.payLaterCardInfo = in.readParcelable(PayLaterCardInfo.class.getClassLoader());
        this.paymentTimeoutDetails = in.readParcelable(PaymentTimeOutDetails.class.getClassLoader());
        this.bookingStatusTag = in.readString();
        this.isSlotBooking = in.readByte() != 0;
        this.slotInfo = in.createTypedArrayList(Slot.CREATOR);
        this.quotationId = in.readString();
        this.pricingQuotationId = in.readString();
        this.paymentStatus = in.readString();
        this.dealId = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amountPaid = in.readDouble();
        this.bookingCancelDiscountId = in.readString();
        this.pendingPaymentList = in.createTypedArrayList(PendingPaymentData.CREATOR);
        this.realAmountPaid = in.readDouble();
        this.isPayAtHotelAvailable = in.readByte() != 0;
        this.displayTariffAmount = in.readString();
        this.displayFinalAmount = in.readString();
        this.displayPayableAmount = in.readString();
        this.cancelChargeAmounts = in.readParcelable(CancelChargeAmounts.class.getClassLoader());
        this.displayTaxAmount = in.readString();
        this.displayCouponDiscount = in.readString();
        this.displayPrepaidDiscount = in.readString();
        this.contestId = in.readString();
        // readExtra returns a general object that is cast back to AnalyticsEvent. The three reads
        // must match the order of the writeExtra calls.
        this.additionalInfo = (AnalyticsEvent) ParcelUtils.INSTANCE.readExtra(in);
        this.offerDiscount = (AnalyticsEvent) ParcelUtils.INSTANCE.readExtra(in);
        this.shouldRedirectToBcp = in.readByte() != 0;
        this.orderTagsResponse = in.createTypedArrayList(OrderTag.CREATOR);
        this.ratePlan = (AnalyticsEvent) ParcelUtils.INSTANCE.readExtra(in);
        this.cardVerified = in.readByte() != 0;
    }


    /**
     * Android uses CREATOR to rebuild single bookings and arrays of bookings from a Parcel; it
     * delegates to the Parcel constructor.
     */
    public static final Creator<Booking> CREATOR = new Creator<Booking>() {
        @Override
        public Booking createFromParcel(Parcel source) {
            return new Booking(source);
        }

        @Override
        public Booking[] newArray(int size) {
            return new Booking[size];
        }
    };

    // Maps a status string to its status key, or -1 when unknown.
    public static int getBookingStatus(String status) {
        // Switching on a null String throws NullPointerException, so status must be non-null. Only
        // 0 to 4 and 7 are known, so 5, 8 or an empty string give -1.
        switch (status) {
            case "0":
                return 0;
            case "1":
                return 1;
            case "2":
                return 2;
            case "3":
                return 3;
            case "4":
                return 4;
            case "7":
                return 7;
            default:
                return -1;
        }
    }

    /**
     * True only for a non-null booking whose hotel policy has a non-empty guest policy.
     */
    public static boolean showHotelPolicyCard(Booking booking) {
        return booking != null && booking.hotelPolicy != null && !AppUtils.isNullOrEmpty(booking.hotelPolicy.guestPolicy);
    }

    /**
     * Any variant other than 0 from VersionConfigManager shows the button.
     */
    public static boolean showNeedHelpButton() {
        return VersionConfigManager.getInstance().getNeedHelpButtonVariant() != 0;
    }

    public HotelService getOptedServices() {
        return optedServices;
    }

    public HotelService getAvailableServices() {
        return availableServices;
    }

    public BookingServices getServicesRequest() {
        return servicesRequest;
    }

    public List<PaymentsHash> getServiceList() {
        return serviceList;
    }

    public List<DiscountHash> getDiscountHashList() {
        return discountHashList;
    }

    public double getClientBookingAmount() {
        return clientBookingAmount;
    }

    public HotelShiftingInfo getShiftingInfo() {
        return shiftingInfo;
    }

    public PayLaterInfo getPayLaterInfo() {
        return payLaterInfo;
    }

    public PreLoginDiscount getPreLoginDiscount() {
        return preLoginDiscount;
    }

    public BookingLocationBanner getBookingLocationBanner() {
        return bookingLocationBanner;
    }

    public BookingReqBanner getBookingReqBanner() {
        return bookingReqBanner;
    }

    public PaymentTimeOutDetails getPaymentTimeoutDetails() {
        return paymentTimeoutDetails;
    }

    public BookingInsuranceBanner getBookingInsuranceBanner() {
        return bookingInsuranceBanner;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    /**
     * Falls back to the user name held by SessionManager when the booking has no guest name.
     */
    public String getGuestName() {
        return TextUtils.isEmpty(guestName) ? SessionManager.getInstance().getUserName() : guestName;

    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public FoodMetaData getMenuMetaData() {
        return menuMetaData;
    }

    public void setOptedServices(HotelService optedServices) {
        this.optedServices = optedServices;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it change this booking.
     */
    public ArrayList<Slot> getSlotInfo() {
        return slotInfo;
    }

    public boolean isSlotBooking() {
        return isSlotBooking;
    }

    public void setSlotBooking(boolean slotBooking) {
        isSlotBooking = slotBooking;
    }

    /**
     * Takes an int, so fractional amounts cannot be set this way; the value is widened into the
     * double field.
     */
    @Override
    public void updatePayableAmount(int payableAmount) {
        this.payableAmount = payableAmount;
    }

    /**
     * Uses the same int-to-double widening for the prepaid amount. getPrePayAmount and
     * shouldGetExtraDiscount see the new value at once.
     */
    public void updatePrepaidAmount(int newPrepaidAmount) {
        this.payableAmountPrepaid = newPrepaidAmount;

    }

    /**
     * True when a positive payable amount exceeds the prepaid amount. Payable 1000 with prepaid
     * 900 gives true, 1000 with 1000 gives false, and a payable of 0 gives false.
     */
    public boolean shouldGetExtraDiscount() {
        return payableAmount > 0 && payableAmountPrepaid < payableAmount;
    }

    public void setSlotInfo(ArrayList<Slot> slotInfo) {
        this.slotInfo = slotInfo;
    }


    public void setDiscountHashList(List<DiscountHash> discountHashList) {
        this.discountHashList = discountHashList;
    }

    public void setClientBookingAmount(double clientBookingAmount) {
        this.clientBookingAmount = clientBookingAmount;
    }

    public void setServicesRequest(BookingServices servicesRequest) {
        this.servicesRequest = servicesRequest;
    }

    public void setServiceList(List<PaymentsHash> serviceList) {
        this.serviceList = serviceList;
    }

    public boolean isGuaranteedEarlyCheckInOpted() {
        return guaranteedEarlyCheckInOpted;
    }

    public void setBookingReqBanner(BookingReqBanner bookingReqBanner) {
        this.bookingReqBanner = bookingReqBanner;
    }

    public List<OrderTag> getOrderTagResponse() {
        return orderTagsResponse;
    }

    public void setOrderTagsResponse(List<OrderTag> orderTagsResponse) {
        this.orderTagsResponse = orderTagsResponse;
    }

    public void setPaymentHashList(List<PaymentsHash> paymentHashList) {
        this.paymentHashList = paymentHashList;
    }

    /**
     * Null is allowed and survives parcelling through the marker byte.
     */
    public void setPreLoginAmount(Double preLoginAmount) {
        this.preLoginAmount = preLoginAmount;
    }

    public void setShiftingInfo(HotelShiftingInfo shiftingInfo) {
        this.shiftingInfo = shiftingInfo;
    }
}
