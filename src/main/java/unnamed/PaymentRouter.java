package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.razorpay.Razorpay;

/**
 * The payment presenter's navigator on a host screen: it opens the payment screens from the host
 * activity, with the Razorpay client made for that host (null when the client could not be made).
 */
public class PaymentRouter extends Navigator {

    protected final BaseActivity activity;
    protected final Razorpay razorpay;

    public PaymentRouter(BaseActivity activity, Razorpay razorpay) {
        super(activity);
        this.activity = activity;
        this.razorpay = razorpay;
    }
}
