package unnamed;

import com.lormevan.consumer.api.model.PaymentResponseModel;

public final class ValidationUtils {

    private ValidationUtils() {
    }

    /** A gateway request to open needs its page's URL. */
    public static boolean isInvalid(PaymentResponseModel paymentRequest) {
        return paymentRequest == null || StringUtils.isEmpty(paymentRequest.paymentUrl);
    }
}
