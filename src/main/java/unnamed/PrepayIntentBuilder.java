package unnamed;

import android.content.Context;
import android.content.Intent;

import com.lormevan.consumer.payament.v2.view.PaymentActivityV2;

/** The intent that opens the payment screen to prepay a booking. */
public class PrepayIntentBuilder {

    public Intent build(Context context, String bookingId, String hotelId, String prepaidPaymentType) {
        return new Intent(context, PaymentActivityV2.class)
                .putExtra("booking_id", bookingId)
                .putExtra("hotel_id", hotelId)
                .putExtra("prepaid_payment_type", prepaidPaymentType);
    }
}
