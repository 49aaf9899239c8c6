package unnamed;

import com.lormevan.consumer.activity.BaseActivity;

/** The screen that a card payment through the Zaakpay gateway runs on. */
public class ZaakpayEvents {

    public final BaseActivity activity;

    public ZaakpayEvents(BaseActivity activity) {
        this.activity = activity;
    }
}
