package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.my6.android.R;

/** The views of R.layout.payment_offer_content: an offer's icon, title and description. */
public final class PaymentOfferContentBinding {
    private final View root;
    public final SmartIconView icon;
    public final TextView title;
    public final TextView description;

    private PaymentOfferContentBinding(View root) {
        this.root = root;
        this.icon = root.findViewById(R.id.icon);
        this.title = root.findViewById(R.id.title);
        this.description = root.findViewById(R.id.description);
    }

    public View getRoot() {
        return root;
    }

    public static PaymentOfferContentBinding bind(View root) {
        return new PaymentOfferContentBinding(root);
    }
}
