package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;

/** The views of R.layout.payment_page_option_layout as the payment options row binds them. */
public final class PaymentOptionsBinding {
    private final View root;
    public final ConstraintLayout itemsContainer;
    public final ImageView iconView;
    public final TextView titleView;
    public final RecyclerView itemsRecyclerView;
    public final TextView subtitleView;
    public final TextView modeWarningView;
    public final TextView expandButton;
    public final TextView ctaButton;

    private PaymentOptionsBinding(View root) {
        this.root = root;
        this.itemsContainer = root.findViewById(R.id.items_container);
        this.iconView = root.findViewById(R.id.icon_view);
        this.titleView = root.findViewById(R.id.title_view);
        this.itemsRecyclerView = root.findViewById(R.id.items_recycler_view);
        this.subtitleView = root.findViewById(R.id.subtitle_view);
        this.modeWarningView = root.findViewById(R.id.mode_warning_view);
        this.expandButton = root.findViewById(R.id.expand_button);
        this.ctaButton = root.findViewById(R.id.cta_button);
    }

    public View getRoot() {
        return root;
    }

    public static PaymentOptionsBinding bind(View view) {
        return new PaymentOptionsBinding(view);
    }
}
