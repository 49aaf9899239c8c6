package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.my6.android.R;

/** The views of R.layout.add_card_payment_option: the row of the add-card option. */
public final class AddCardPaymentOptionBinding {
    private final View root;
    public final TextView titleView;

    private AddCardPaymentOptionBinding(View root) {
        this.root = root;
        this.titleView = root.findViewById(R.id.title_view);
    }

    public View getRoot() {
        return root;
    }

    public static AddCardPaymentOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AddCardPaymentOptionBinding(inflater.inflate(R.layout.add_card_payment_option, parent, attachToParent));
    }
}
