package unnamed;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.api.model.PaymentResponseModel;
import com.lormevan.consumer.api.model.PaymentTimeOutDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * Figures of a booking that its analytics read: the prepaid discount, the membership plan and
 * discount, and the price paid.
 */
public final class BookingUtils {
    public BookingUtils() {
    }

    /** The icon font's glyph of an icon code; empty for a code without one. */
    public String getIconString(Integer iconCode) {
        int iconId = IconCodes.forCode(iconCode == null ? 0 : iconCode).iconId;
        return iconId == 0 ? "" : ResourceUtils.getIconString(iconId);
    }

    /** The booking shows a prepaid discount when the server sent a text for it. */
    public static Boolean hasPrepaidDiscount(Booking booking) {
        return !StringUtils.isEmpty(booking.displayPrepaidDiscount);
    }

    public static double getWizardDiscount(Booking booking) {
        return booking.wizardInfo == null ? 0 : booking.wizardInfo.amount;
    }

    public static String getWizardPlan(Booking booking) {
        return booking.wizardInfo == null ? null : booking.wizardInfo.name;
    }

    public static double getFinalPrice(Booking booking) {
        return booking.finalAmount;
    }

    /** A hotel's directions as the server writes them, one step a line; none when it sends none. */
    public static List<String> parseDirection(String direction) {
        List<String> steps = new ArrayList<>();
        if (direction == null) return steps;
        for (String line : direction.split("\n")) {
            if (!line.trim().isEmpty()) steps.add(line.trim());
        }
        return steps;
    }

    /** A booking's payment at the gateway is still open while the server sends its gateway and its timeout. */
    public static boolean isGatewayPaymentPending(PaymentTimeOutDetails timeOutDetails, PaymentResponseModel gatewayParams) {
        return timeOutDetails != null && gatewayParams != null;
    }
}
