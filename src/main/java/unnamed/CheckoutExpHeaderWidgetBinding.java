package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import com.my6.android.R;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of R.layout.checkout_exp_header_widget: the checkout sheet's title and its icon. */
public final class CheckoutExpHeaderWidgetBinding {
    private final View root;
    public final OyoTextView title;
    public final SmartIconView icon;

    private CheckoutExpHeaderWidgetBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.icon = root.findViewById(R.id.icon);
    }

    public View getRoot() {
        return root;
    }

    public static CheckoutExpHeaderWidgetBinding inflate(LayoutInflater inflater) {
        return new CheckoutExpHeaderWidgetBinding(inflater.inflate(R.layout.checkout_exp_header_widget, null, false));
    }
}
