package unnamed;

import com.lormevan.consumer.api.model.Bills;
import com.lormevan.consumer.booking.model.BookingModificationEstimateModel;

import java.util.ArrayList;
import java.util.List;

public class PriceFormatter {
    /** The estimate's bill lines; those of no amount only when withZeroLines. */
    public static List<Bills> getPriceBreakdown(BookingModificationEstimateModel model, boolean withZeroLines) {
        List<Bills> breakdown = new ArrayList<>();
        if (model.priceDetails == null || model.priceDetails.bills == null) return breakdown;
        for (Bills bill : model.priceDetails.bills) {
            if (withZeroLines || bill.amount != 0) {
                breakdown.add(bill);
            }
        }
        return breakdown;
    }
}
