/*
 * Base for bottom-sheet content whose subclasses supply three nullable widget lists: header,
 * footer and main. The final methods work on those lists. They pick the first header and first
 * footer widget, and filter the main list down to widgets that have a type string and an allowed
 * typeInt. They copy the index of the selected payment option from the pricing widget into the
 * footer's sticky-booking data, and report whether any payment option shows a slasher price.
 * filterFooterWidgets changes the footer widget's data as a side effect.
 */
package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpPaymentOption;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpPricingConfig;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpPricingData;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpStickyBookingData;
import com.lormevan.consumer.hotel_v2.model.bottomsheet.CheckoutExpStickyBookingWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.widgetanalyticsinfo.BottomSheetAnalyticsInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.JsonUtils;
import kotlin.collections.CollectionsKt;

public abstract class HotelBottomSheetData implements Parcelable {

    public static final Companion Companion = new Companion(null);
    /**
     * Only typeInt 206 passes filterInvalidWidgets; getBottomSheetAnalyticsInfo also looks for
     * 206.
     */
    private static final List<Integer> validWidgetTypes = CollectionsKt.listOf(206);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final List<Integer> getValidWidgetTypes() {
            return HotelBottomSheetData.validWidgetTypes;
        }
    }

    /**
     * May return null; each caller below checks for null before using the list.
     */
    public abstract List<OyoWidgetConfig> getFooterWidgets();

    public abstract List<OyoWidgetConfig> getHeaderWidgets();

    public abstract List<OyoWidgetConfig> getWidgetList();

    /**
     * Finds the first CheckoutExpPricingConfig in the main list and the index of its first
     * selected payment option. For options [unselected, selected, selected] the index is 1. If the
     * main list, the pricing widget, its data or its options are missing, the index is null. The
     * first footer widget is returned whatever its type.
     */
    public final OyoWidgetConfig filterFooterWidgets() {
        CheckoutExpStickyBookingData stickyBookingData;
        Object candidate;
        List<OyoWidgetConfig> widgetList = getWidgetList();
        Integer selectedIndex = null;
        if (widgetList != null) {
            Iterator iterator = widgetList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                if (((OyoWidgetConfig) candidate) instanceof CheckoutExpPricingConfig) {
                    break;
                }
            }
            OyoWidgetConfig oyoWidgetConfig = (OyoWidgetConfig) candidate;
            if (oyoWidgetConfig != null) {
                CheckoutExpPricingData pricingData = ((CheckoutExpPricingConfig) oyoWidgetConfig).getData();
                if (pricingData != null) {
                    List<CheckoutExpPaymentOption> paymentOptions = pricingData.getPaymentOptions();
                    if (paymentOptions != null) {
                        Iterator<CheckoutExpPaymentOption> optionIterator = paymentOptions.iterator();
                        int i = 0;
                        while (true) {
                            if (!optionIterator.hasNext()) {
                                // -1 means no option is selected; an empty option list also gives
                                // -1.
                                i = -1;
                                break;
                            } else if (optionIterator.next().getSelected()) {
                                break;
                            } else {
                                i++;
                            }
                        }
                        selectedIndex = Integer.valueOf(i);
                    }
                } else {
                    selectedIndex = null;
                }
            }
        }
        List<OyoWidgetConfig> footerWidgets = getFooterWidgets();
        // getOrNull returns null for an empty footer list as well as an absent one.
        OyoWidgetConfig footerWidget = footerWidgets != null ? (OyoWidgetConfig) CollectionsKt.getOrNull(footerWidgets, 0) : null;
        CheckoutExpStickyBookingWidgetConfig checkoutExpStickyBookingWidgetConfig = footerWidget instanceof CheckoutExpStickyBookingWidgetConfig ? (CheckoutExpStickyBookingWidgetConfig) footerWidget : null;
        // Runs only when the footer is a sticky-booking widget with data; the index passed in may
        // be null or -1.
        if (!(checkoutExpStickyBookingWidgetConfig == null || (stickyBookingData = checkoutExpStickyBookingWidgetConfig.getData()) == null)) {
            stickyBookingData.setDefaultSelect(selectedIndex);
        }
        return footerWidget;
    }

    /**
     * Returns the first header widget, or null when the list is null or empty.
     */
    public final OyoWidgetConfig filterHeaderWidgets() {
        List<OyoWidgetConfig> headerWidgets = getHeaderWidgets();
        if (headerWidgets != null) {
            return (OyoWidgetConfig) CollectionsKt.getOrNull(headerWidgets, 0);
        }
        return null;
    }

    /**
     * Returns a new list that keeps the original order. A null main list gives null, and an empty
     * list gives an empty list.
     */
    public final List<OyoWidgetConfig> filterInvalidWidgets() {
        List<OyoWidgetConfig> widgetList = getWidgetList();
        if (widgetList != null) {
            Iterable<OyoWidgetConfig> iterable = widgetList;
            Collection<OyoWidgetConfig> destination = new ArrayList<>();
            for (OyoWidgetConfig widget : iterable) {
                OyoWidgetConfig config = widget;
                // A widget is kept when it is valid and its typeInt is allowed. Short-circuiting
                // means getTypeInt is never called on a widget that failed isWidgetValid,
                // including a null one.
                if (!(!isWidgetValid(config) || !validWidgetTypes.contains(Integer.valueOf(config.getTypeInt())))) {
                    destination.add(widget);
                }
            }
            return new ArrayList<>(destination);
        }
        return null;
    }

    /**
     * Looks at the first parsed widget with typeInt 206. If that widget is a
     * CheckoutExpPricingConfig with options, the result is true when any option has a non-empty
     * slasher price. In every other case the result is false.
     */
    public final BottomSheetAnalyticsInfo getBottomSheetAnalyticsInfo() {
        OyoWidgetConfig oyoWidgetConfig;
        CheckoutExpPricingData data;
        List<CheckoutExpPaymentOption> paymentOptions;
        List<OyoWidgetConfig> widgetList = getWidgetList();
        boolean hasSlasherPrice = false;
        if (widgetList != null) {
            // Works on a parsed copy of the widget list
            List parsedWidgets = JsonUtils.parseList(JsonUtils.toJson(widgetList), OyoWidgetConfig.class);
            if (parsedWidgets != null) {
                Iterator iterator = parsedWidgets.iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (((OyoWidgetConfig) next).getTypeInt() == 206) {
                            oyoWidgetConfig = (OyoWidgetConfig) next;
                            break;
                        }
                    } else {
                        oyoWidgetConfig = null;
                        break;
                    }
                }
            } else {
                oyoWidgetConfig = null;
            }
            CheckoutExpPricingConfig checkoutExpPricingConfig = oyoWidgetConfig instanceof CheckoutExpPricingConfig ? (CheckoutExpPricingConfig) oyoWidgetConfig : null;
            if (!(checkoutExpPricingConfig == null || (data = checkoutExpPricingConfig.getData()) == null || (paymentOptions = data.getPaymentOptions()) == null)) {
                hasSlasherPrice = false;
                // The loop does not stop early. For slasher prices [null, "", "1200"], only the
                // third option sets the flag to true.
                for (CheckoutExpPaymentOption checkoutExpPaymentOption : paymentOptions) {
                    CharSequence slasherPrice = checkoutExpPaymentOption.getSlasherPrice();
                    if (slasherPrice != null && slasherPrice.length() != 0) {
                        hasSlasherPrice = true;
                    }
                }
            }
        }
        return new BottomSheetAnalyticsInfo(hasSlasherPrice);
    }

    /**
     * A null widget, or one with a null or empty type, is invalid.
     */
    private final boolean isWidgetValid(OyoWidgetConfig oyoWidgetConfig) {
        CharSequence type;
        if (oyoWidgetConfig != null) {
            type = oyoWidgetConfig.getType();
        } else {
            type = null;
        }
        if (type == null || type.length() == 0) {
            return false;
        }
        return true;
    }
}
