/*
 * Handles checkout screen events using the widget lists held by a CheckoutDataUseCase. For
 * page-open logging, it finds the pricing widget in a JSON copy of the list data. From that
 * widget's payment options and policies it derives a label and three extra values, and passes them
 * to CheckoutLogger. For a payment-mode choice, it marks the option at the chosen index as
 * selected, both in a copy of the list and in the footer's CTAs. It then writes the copy back into
 * the list result and refreshes both live data holders.
 */
package com.lormevan.consumer.hotel_v2.model.datasource;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.BookingBtnCta;
import com.lormevan.consumer.hotel_v2.model.HotelBottomSheetData;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpPaymentOption;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpPricingConfig;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpPricingData;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpStickyBookingData;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpStickyBookingWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.PolicyData;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.SelectionCta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ApiResult;
import unnamed.JsonUtils;
import unnamed.LiveDataUtils;
import unnamed.MutableStateLiveData;
import unnamed.StringUtils;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

public final class CheckoutWidgetDataListenerImp implements CheckoutWidgetDataListener {
    public static final int $stable = 8;

    /**
     * Source of the list and footer live data. Both handlers read from it, and
     * onPaymentModeSelected also writes to it.
     */
    private final CheckoutDataUseCase<HotelBottomSheetData, OyoWidgetConfig> checkoutDataUseCase;

    private final CheckoutLogger logger;

    /**
     * Holds the suffix added to a selected option's category to form the page-open custom label.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface CheckoutWidgetConstants {
        public static final String PRE_SELECTED = " pre-selected";

        final class Companion {
            public static final String PRE_SELECTED = " pre-selected";
            static final Companion $$INSTANCE = new Companion();

            private Companion() {
            }
        }
    }

    public CheckoutWidgetDataListenerImp(CheckoutDataUseCase<HotelBottomSheetData, OyoWidgetConfig> checkoutDataUseCase) {
        Intrinsics.checkNotNullParameter(checkoutDataUseCase, "checkoutDataUseCase");
        this.checkoutDataUseCase = checkoutDataUseCase;
        this.logger = new CheckoutLogger();
    }


    /**
     * Returns the category of the first payment option marked selected, with the pre-selected
     * suffix added; a selected category "X" gives "X pre-selected". Returns null when there is no
     * pricing data, no options or no selected option.
     */
    private final String getPageOpenCustomLabel() {
        List<CheckoutExpPaymentOption> paymentOptions;
        CheckoutExpPricingData pricingWidgetData = getPricingWidgetData();
        if (pricingWidgetData != null && (paymentOptions = pricingWidgetData.getPaymentOptions()) != null) {
            for (CheckoutExpPaymentOption checkoutExpPaymentOption : paymentOptions) {
                if (checkoutExpPaymentOption.getSelected()) {
                    return checkoutExpPaymentOption.getCategory() + CheckoutWidgetConstants.PRE_SELECTED;
                }
            }
        }
        return null;
    }

    /**
     * Starts as "Partial Prepaid" and becomes "Prepaid Discount" if any option has a slasher
     * price. The loop does not stop early, but once the value has changed it cannot change back.
     */
    private final String getPageOpenData() {
        CheckoutExpPricingData pricingWidgetData = getPricingWidgetData();
        String str = "Partial Prepaid";
        if (pricingWidgetData != null) {
            List<CheckoutExpPaymentOption> paymentOptions = pricingWidgetData.getPaymentOptions();
            if (paymentOptions != null) {
                for (CheckoutExpPaymentOption checkoutExpPaymentOption : paymentOptions) {
                    if (checkoutExpPaymentOption.getSlasherPrice() != null) {
                        str = "Prepaid Discount";
                    }
                }
            }
        }
        return str;
    }

    /**
     * Scans the options in order and returns at the first one whose category is "Prepaid Discount"
     * (giving its offer text) or "Partial Prepay" (giving its price). When both are present, list
     * order decides which one wins. Returns null if neither appears.
     */
    private final String getPageOpenExtraData() {
        List<CheckoutExpPaymentOption> paymentOptions;
        CheckoutExpPricingData pricingWidgetData = getPricingWidgetData();
        if (pricingWidgetData != null && (paymentOptions = pricingWidgetData.getPaymentOptions()) != null) {
            for (CheckoutExpPaymentOption checkoutExpPaymentOption : paymentOptions) {
                String category = checkoutExpPaymentOption.getCategory();
                if (StringUtils.isEqual(category, "Prepaid Discount")) {
                    return checkoutExpPaymentOption.getOfferText();
                }
                String category2 = checkoutExpPaymentOption.getCategory();
                if (StringUtils.isEqual(category2, "Partial Prepay")) {
                    return checkoutExpPaymentOption.getPrice();
                }
            }
        }
        return null;
    }

    /**
     * Starts from the pricing data's own policy list joined with ", ". Each payment option with a
     * non-empty policy list then replaces that value, so the last such option wins. Because the
     * limit is -1, joinToString never truncates, so "..." never appears.
     */
    private final String getPageOpenExtraData2() {
        List<CheckoutExpPaymentOption> paymentOptions;
        List<PolicyData> policyList;
        List<PolicyData> policyList2;
        CheckoutExpPricingData pricingWidgetData = getPricingWidgetData();
        String extraData2 = (pricingWidgetData == null || (policyList2 = pricingWidgetData.getPolicyList()) == null) ? null : CollectionsKt.joinToString(policyList2, ", ", "", "", -1, "...", new Function1<PolicyData, CharSequence>() {
            @Override
            public final CharSequence invoke(PolicyData policyData) {
                Intrinsics.checkNotNullParameter(policyData, "it");
                // Adding "" turns a null policy text into the string "null" instead of failing.
                return policyData.getPolicyText() + "";
            }
        });
        // Getting the pricing data again repeats the whole lookup and JSON round trip done in
        // getPricingWidgetData.
        CheckoutExpPricingData pricingWidgetData2 = getPricingWidgetData();
        if (pricingWidgetData2 != null && (paymentOptions = pricingWidgetData2.getPaymentOptions()) != null) {
            for (CheckoutExpPaymentOption checkoutExpPaymentOption : paymentOptions) {
                if ((policyList = checkoutExpPaymentOption.getPolicyList()) != null && !policyList.isEmpty()) {
                    extraData2 = CollectionsKt.joinToString(policyList, ", ", "", "", -1, "...", new Function1<PolicyData, CharSequence>() {
                        @Override
                        public final CharSequence invoke(PolicyData policyData) {
                            Intrinsics.checkNotNullParameter(policyData, "it");
                            return policyData.getPolicyText() + "";
                        }
                    });
                }
            }
        }
        return extraData2;
    }


    /**
     * Finds the first widget in the list data whose type is the pricing type. Returns its data if
     * that widget is a CheckoutExpPricingConfig, otherwise null. The search runs over a JSON copy
     * of the list, so changes to the returned object do not reach the live data. Also returns null
     * when the list result or its data is null.
     */
    private final CheckoutExpPricingData getPricingWidgetData() {
        CheckoutExpPricingData data = null;
        ApiResult<List<OyoWidgetConfig>> listResult = checkoutDataUseCase.getListData().getValue();
        if (listResult != null) {
            List<OyoWidgetConfig> data2 = listResult.getData();
            if (data2 != null) {
                List<OyoWidgetConfig> parseList = JsonUtils.parseList(JsonUtils.toJson(data2), OyoWidgetConfig.class);
                OyoWidgetConfig oyoWidgetConfig = null;
                if (parseList != null) {
                    Intrinsics.checkNotNull(parseList);
                    Iterator<OyoWidgetConfig> it = parseList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        OyoWidgetConfig next = it.next();
                        // 206 is the widget type of the pricing widget
                        if (next.getTypeInt() == 206) {
                            oyoWidgetConfig = next;
                            break;
                        }
                    }
                }
                // A matching widget of any other class is ignored rather than cast.
                CheckoutExpPricingConfig checkoutExpPricingConfig2 = oyoWidgetConfig instanceof CheckoutExpPricingConfig ? (CheckoutExpPricingConfig) oyoWidgetConfig : null;
                if (checkoutExpPricingConfig2 != null) {
                    data = checkoutExpPricingConfig2.getData();
                }
            }
        }
        return data;
    }

    @Override // com.lormevan.consumer.hotel_v2.model.datasource.CheckoutWidgetDataListener
    public void logPageOpen() {
        // Each of the four values is worked out here, and each one reads and parses the list
        // again. The logger requires only the label to be non-null, and getPageOpenData never
        // returns null.
        this.logger.logPageOpen(getPageOpenData(), getPageOpenCustomLabel(), getPageOpenExtraData(), getPageOpenExtraData2());
    }

    @Override // com.lormevan.consumer.hotel_v2.model.datasource.CheckoutWidgetDataListener
    public void onPaymentModeSelected(int index) {
        List<CheckoutExpPaymentOption> paymentOptions;
        List<BookingBtnCta> cTAs;
        CheckoutExpStickyBookingData data;
        ApiResult<List<OyoWidgetConfig>> listResult = checkoutDataUseCase.getListData().getValue();
        // The widget list is copied through JSON; the copy is updated and published below
        List<OyoWidgetConfig> parseList = JsonUtils.parseList(JsonUtils.toJson(listResult != null ? listResult.getData() : null), OyoWidgetConfig.class);
        OyoWidgetConfig oyoWidgetConfig = null;
        if (parseList != null) {
            Iterator<OyoWidgetConfig> it = parseList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                OyoWidgetConfig next = it.next();
                if (next.getTypeInt() == 206) {
                    oyoWidgetConfig = next;
                    break;
                }
            }
        }
        CheckoutExpPricingConfig checkoutExpPricingConfig2 = oyoWidgetConfig instanceof CheckoutExpPricingConfig ? (CheckoutExpPricingConfig) oyoWidgetConfig : null;
        CheckoutExpPricingData checkoutExpPricingData = checkoutExpPricingConfig2 != null ? checkoutExpPricingConfig2.getData() : null;
        if (checkoutExpPricingData != null && (paymentOptions = checkoutExpPricingData.getPaymentOptions()) != null) {
            int i = 0;
            for (Object obj : paymentOptions) {
                int i2 = i + 1;
                // i goes negative only after an int overflow. In that case the Kotlin helper
                // throws rather than comparing a wrapped index.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                SelectionCta selectionCta = (CheckoutExpPaymentOption) obj;
                // Only options that are SelectionCta can hold a selection. Any other option is
                // skipped, but it still moves the index on.
                SelectionCta selectionCta2 = selectionCta instanceof SelectionCta ? selectionCta : null;
                if (selectionCta2 != null) {
                    selectionCta2.setSelect(i == index);
                }
                i = i2;
            }
        }
        // Unlike the list, the footer config is not copied. Its CTAs are changed inside the object
        // the footer live data already holds.
        ApiResult<OyoWidgetConfig> footerResult = checkoutDataUseCase.getFooterData().getValue();
        OyoWidgetConfig footerConfig = footerResult != null ? footerResult.getData() : null;
        CheckoutExpStickyBookingWidgetConfig stickyBookingConfig = footerConfig instanceof CheckoutExpStickyBookingWidgetConfig ? (CheckoutExpStickyBookingWidgetConfig) footerConfig : null;
        if (stickyBookingConfig != null && (data = stickyBookingConfig.getData()) != null && (cTAs = data.getCTAs()) != null) {
            int i3 = 0;
            for (Object obj2 : cTAs) {
                int i4 = i3 + 1;
                if (i3 < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                BookingBtnCta bookingBtnCta = (BookingBtnCta) obj2;
                SelectionCta selectionCta3 = bookingBtnCta instanceof SelectionCta ? (SelectionCta) bookingBtnCta : null;
                if (selectionCta3 != null) {
                    selectionCta3.setSelect(i3 == index);
                }
                i3 = i4;
            }
        }
        // The copy edited above replaces the list result's data. If the current result is null,
        // nothing is written, but both holders are still refreshed.
        MutableStateLiveData<ApiResult<List<OyoWidgetConfig>>> listData = checkoutDataUseCase.getListData();
        ApiResult<List<OyoWidgetConfig>> currentListResult = listData.getValue();
        if (currentListResult != null) {
            currentListResult.setData(parseList);
        }
        // Both holders are refreshed only after both the list copy and the footer have been
        // updated.
        LiveDataUtils.refresh(listData);
        LiveDataUtils.refresh(checkoutDataUseCase.getFooterData());
    }

    public final CheckoutLogger getLogger() {
        return this.logger;
    }
}
