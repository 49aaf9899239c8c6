package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of R.layout.checkout_exp_pricing_widget: title, payment options and policies. */
public final class CheckoutExpPricingWidgetBinding {
    private final View root;
    public final OyoTextView title;
    public final RecyclerView pricingList;
    public final CheckoutPolicyListView policyView;

    private CheckoutExpPricingWidgetBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.pricingList = root.findViewById(R.id.pricing_list);
        this.policyView = root.findViewById(R.id.policy_view);
    }

    public View getRoot() {
        return root;
    }

    public static CheckoutExpPricingWidgetBinding inflate(LayoutInflater inflater) {
        return new CheckoutExpPricingWidgetBinding(inflater.inflate(R.layout.checkout_exp_pricing_widget, null, false));
    }
}
