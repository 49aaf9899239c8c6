/*
 * Sends analytics events for a booking-cancellation flow through the inherited sendEvent, with one
 * method per tracked action. Each method builds a fresh GaDimensionMap of custom dimensions (cd25,
 * cd49, cd107 and others), then sends a fixed category, an action and an optional label. The
 * methods keep no state and can be called in any order. Most optional inputs go in through
 * putIfNotNull, while a few fixed or required values use putNonNull. Where a CancellationReason is
 * given, its title goes either into cd49 or into the label, depending on the method.
 */
package unnamed;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class CancellationGaTracker extends BaseGaTracker {

    public final void trackThirdPage(@NotNull String gaActions, CancellationReason reason, String cd25Value, String cd49Value, String cd107Value, Boolean cd152Value, String categoryOverride, String cd69Value) {
        // Fails at once if gaActions is null, before any dimension is built.
        Intrinsics.checkNotNullParameter(gaActions, "gaActions");
        GaDimensionMap putIfNotNull = new GaDimensionMap().putIfNotNull("cd49", cd49Value).putIfNotNull("cd107", cd107Value).putIfNotNull("cd152", cd152Value).putIfNotNull("cd25", cd25Value);
        // A null override falls back to the default third-page category, and any non-null value
        // replaces it.
        String str = categoryOverride == null ? "Cancellation Third Page" : categoryOverride;
        // The reason title becomes the label, or null without a reason. Here gaActions is the
        // action, while in trackCtaClicked it is the label.
        sendEvent(str, gaActions, reason != null ? reason.title : null, putIfNotNull.putNonNull("cd69", cd69Value));
    }

    /**
     * Default-argument bridge. Mask bit 64 nulls categoryOverride and bit 128 nulls cd69Value
     * before delegating. For example, mask 192 (64 + 128) nulls both, and mask 64 keeps the passed
     * cd69Value.
     */
    public static void trackThirdPage$default(CancellationGaTracker cancellationGaTracker, String str, CancellationReason reason, String str2, String str3, String str4, Boolean bool, String str5, String str6, int i, Object obj) {
        if ((i & 64) != 0) {
            str5 = null;
        }
        if ((i & 128) != 0) {
            str6 = null;
        }
        cancellationGaTracker.trackThirdPage(str, reason, str2, str3, str4, bool, str5, str6);
    }

    public final void trackReductionNudgeExpanded(String cd25Value, String extraValue) {
        GaDimensionMap putIfNotNull = new GaDimensionMap().putIfNotNull("cd25", cd25Value);
        // Same category and dimension as trackReductionNudgeViewed; only the action text differs,
        // and extraValue is the label.
        sendEvent("Cancellation Page", "Cancellation reduction nudge expanded", extraValue, putIfNotNull);
    }

    public final void trackReductionNudgeViewed(String cd25Value, String extraValue) {
        GaDimensionMap putIfNotNull = new GaDimensionMap().putIfNotNull("cd25", cd25Value);
        sendEvent("Cancellation Page", "Cancellation reduction nudge viewed", extraValue, putIfNotNull);
    }

    public final void trackPageOpen(long cd49Value, String cd25Value) {
        // Here cd49 carries a number, boxed to Long and always put, whereas other methods fill
        // cd49 with the reason title.
        GaDimensionMap putIfNotNull = new GaDimensionMap().putNonNull("cd49", Long.valueOf(cd49Value)).putIfNotNull("cd25", cd25Value);
        sendEvent("Cancellation Page", "Page Open", null, putIfNotNull);
    }

    public final void trackPolicyClicked(String cd25Value) {
        GaDimensionMap putIfNotNull = new GaDimensionMap().putIfNotNull("cd25", cd25Value);
        sendEvent("Cancellation Page", "Policy Clicked", null, putIfNotNull);
    }

    public final void trackReasonSelected(CancellationReason reason, boolean moreOptions, String cd25Value) {
        // cd107 is always set, to "More options" when moreOptions is true and "Upfront" otherwise.
        GaDimensionMap putNonNull = new GaDimensionMap().putNonNull("cd107", moreOptions ? "More options" : "Upfront").putIfNotNull("cd25", cd25Value);
        sendEvent("Cancellation Page", "Reason Selected", reason != null ? reason.title : null, putNonNull);
    }

    public final void trackCtaClicked(String gaActions, CancellationReason reason, String cd25Value) {
        GaDimensionMap putIfNotNull = new GaDimensionMap().putIfNotNull("cd49", reason != null ? reason.title : null).putIfNotNull("cd25", cd25Value);
        // The caller's gaActions becomes the label under the fixed "CTA Clicked" action, and the
        // reason title goes into cd49.
        sendEvent("Cancellation Second Page", "CTA Clicked", gaActions, putIfNotNull);
    }

    public final void trackDiscountCtaClicked(String cd107Value, CancellationReason reason, String cd25Value) {
        GaDimensionMap putIfNotNull = new GaDimensionMap().putIfNotNull("cd49", reason != null ? reason.title : null).putIfNotNull("cd107", cd107Value).putIfNotNull("cd25", cd25Value);
        // Shares its category and action with trackCtaClicked, so only this fixed label tells a
        // discount selection apart.
        sendEvent("Cancellation Second Page", "CTA Clicked", "Cancellation Discount Selected", putIfNotNull);
    }

    public final void trackModifyBookingClicked(String cd25Value) {
        GaDimensionMap putIfNotNull = new GaDimensionMap().putIfNotNull("cd25", cd25Value);
        sendEvent("Cancellation Page", "Modify booking clicked", null, putIfNotNull);
    }

    public final void trackMoreOptionsClicked(String cd25Value) {
        GaDimensionMap putIfNotNull = new GaDimensionMap().putIfNotNull("cd25", cd25Value);
        sendEvent("Cancellation Page", "More options Clicked", null, putIfNotNull);
    }

    public final void trackCancelBooking(CancellationReason reason, String cd152Value, String cd107Value, String cd25Value) {
        GaDimensionMap putIfNotNull = new GaDimensionMap().putIfNotNull("cd49", reason != null ? reason.title : null).putIfNotNull("cd107", cd107Value).putIfNotNull("cd152", cd152Value).putIfNotNull("cd25", cd25Value);
        // No label is sent; the reason title, cd107, cd152 and cd25 travel only as dimensions.
        sendEvent("Cancellation Second Page", "Cancel booking clicked", null, putIfNotNull);
    }

    public final void trackPaymentOpened(CancellationReason reason, String cd25Value) {
        GaDimensionMap putIfNotNull = new GaDimensionMap().putIfNotNull("cd49", reason != null ? reason.title : null).putIfNotNull("cd25", cd25Value);
        // Payment Open and Widget Viewed send the same label, so the two events can be paired on
        // it.
        sendEvent("Cancellation Second Page", "Payment Open", "cancel_discount_offer ", putIfNotNull);
    }

    public final void trackDiscountWidgetViewed(CancellationReason reason, String cd25Value) {
        GaDimensionMap putIfNotNull = new GaDimensionMap().putIfNotNull("cd49", reason != null ? reason.title : null).putIfNotNull("cd25", cd25Value);
        sendEvent("Cancellation Second Page", "Widget Viewed", "cancel_discount_offer ", putIfNotNull);
    }

    public final void trackCheckInAssuredClicked(CancellationReason reason, String cd25Value) {
        GaDimensionMap putIfNotNull = new GaDimensionMap().putIfNotNull("cd49", reason != null ? reason.title : null).putIfNotNull("cd25", cd25Value);
        // Clicked and viewed variants differ only in the action, sharing the "Check In Assured"
        // label.
        sendEvent("Cancellation Second Page", "Widget Clicked", "Check In Assured", putIfNotNull);
    }

    public final void trackCheckInAssuredViewed(CancellationReason reason, String cd25Value) {
        GaDimensionMap putIfNotNull = new GaDimensionMap().putIfNotNull("cd49", reason != null ? reason.title : null).putIfNotNull("cd25", cd25Value);
        sendEvent("Cancellation Second Page", "Widget Viewed", "Check In Assured", putIfNotNull);
    }
}
