package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.my6.android.R;

/** The views of R.layout.add_card_payment_option_red_theme: the row of the add-card option, red theme. */
public final class AddCardPaymentOptionRedThemeBinding {
    private final View root;
    public final TextView titleView;

    private AddCardPaymentOptionRedThemeBinding(View root) {
        this.root = root;
        this.titleView = root.findViewById(R.id.title_view);
    }

    public View getRoot() {
        return root;
    }

    public static AddCardPaymentOptionRedThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new AddCardPaymentOptionRedThemeBinding(inflater.inflate(R.layout.add_card_payment_option_red_theme, parent, attachToParent));
    }
}
