/*
 * Holds pricing, payment, wallet, room and restriction data as Gson decodes it from JSON. Besides
 * the mapped fields, it keeps a derived room-count range. updateMinMaxRoomCount fills that range
 * from a min_max_rooms restriction found through getRestriction, falling back to fixed defaults
 * and a configuration value. The two getters only read what that call stored, so it must run
 * first.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfigHolder;
import unnamed.AppUtils;
import com.google.gson.annotations.SerializedName;

public class AvailabilityResponse extends BaseModel {

    @SerializedName("pricing_info")
    public List<PricingInfo> pricingInfoList;

    @SerializedName("pricing_details")
    public PricingDetails pricingDetails;

    @SerializedName("payable_via_company_wallet")
    public boolean payableViaCompanyWallet;

    @SerializedName("corporate_wallet_details")
    public CorporateWalletInfo corporateWalletInfo;

    @SerializedName("within_corporate_limit")
    public boolean withinCorporateLimit;

    @SerializedName("corporate_check_message")
    public String corporateBookingErrorMessage;

    @SerializedName("payments_hash")
    public List<PaymentsHash> paymentHashList;

    @SerializedName("generic_message")
    public HotelGenericMessage genericMessage;

    /**
     * Starts as an empty list, so the field is non-null when the JSON omits the key.
     */
    @SerializedName("available_room_count")
    public List<Integer> availableRooms = new ArrayList<>();

    @SerializedName("cancellation_policies")
    public List<CancellationPolicy> cancellationPolicies;

    @SerializedName("auto_prepaid_percentage")
    public float autoPrepaidPercentage;

    @SerializedName("pre_apply_coupon_validate_info")
    public Coupon preAppliedCoupon;

    @SerializedName("room_limit_info")
    public RoomLimitInfo roomLimitInfo;

    @SerializedName("room_categories_with_data")
    public List<RoomCategoryModel> roomCategories;

    @SerializedName("prepaid_probability")
    public boolean prepaidProbability;

    @SerializedName("prepaid_duplicate")
    public boolean prepaidDuplicate;

    @SerializedName("additional_charge_info")
    public List<AdditionChargeInfo> additionChargeInfo;

    @SerializedName("single_bed_base_tariff")
    public double singleBedTariff;

    @SerializedName("double_bed_base_tariff")
    public double doubleBedTariff;

    @SerializedName("extra_bed_base_tariff")
    public double extraBedTariff;

    @SerializedName("slasher_percentage")
    public int slasherPercentage;

    @SerializedName("selected_category_id")
    public int selectedCategoryId;

    public List<HotelRestriction> restrictions;
    /**
     * Derived bounds, not mapped from JSON; both stay 0 until updateMinMaxRoomCount runs.
     */
    private int minRoomCount;
    private int maxRoomCount;

    /**
     * Returns the first restriction whose name matches, ignoring case. It returns null when
     * AppUtils.isNullOrEmpty reports the list or when nothing matches, and a null name never
     * matches.
     */
    public HotelRestriction getRestriction(String name) {
        if (AppUtils.isNullOrEmpty(this.restrictions)) {
            return null;
        }
        for (HotelRestriction restriction : this.restrictions) {
            if (restriction.name.equalsIgnoreCase(name)) {
                return restriction;
            }
        }
        return null;
    }

    /**
     * Resets the range to 1..2 on every call, then takes both bounds from a min_max_rooms
     * restriction if one exists. Without that restriction, the minimum stays 1 and only the
     * maximum may change. It becomes the integer the configuration holder returns for key 1 when
     * that value is non-null, so a configured 4 gives 1..4.
     */
    public void updateMinMaxRoomCount() {
        minRoomCount = 1;
        maxRoomCount = 2;
        HotelRestriction restriction = getRestriction("min_max_rooms");
        Integer configKey = 1;
        if (restriction != null) {
            minRoomCount = restriction.minRoomCount;
            maxRoomCount = restriction.maxRoomCount;
        } else {
            if (AppConfigHolder.getInstance().getIntegerValue(configKey) != null) {
                maxRoomCount = AppConfigHolder.getInstance().getIntegerValue(configKey);
            }
        }
    }

    public int getMaxRoomCount() {
        return maxRoomCount;
    }

    public int getMinRoomCount() {
        return minRoomCount;
    }
}
