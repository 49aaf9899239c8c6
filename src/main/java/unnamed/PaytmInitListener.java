package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** The screen that a wallet payment through the Paytm SDK starts from. */
public class PaytmInitListener {

    public final BaseActivity activity;

    public PaytmInitListener(BaseActivity activity) {
        this.activity = activity;
    }
}
