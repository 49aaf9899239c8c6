package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;

/** The views of R.layout.payment_page_option_layout as the payment options row binds them. */
public abstract class PaymentOptionsBinding extends ViewDataBinding {
    public final ConstraintLayout itemsContainer;
    public final ImageView iconView;
    public final TextView titleView;
    public final RecyclerView itemsRecyclerView;
    public final TextView subtitleView;
    public final TextView modeWarningView;
    public final TextView expandButton;
    public final TextView ctaButton;

    protected PaymentOptionsBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout itemsContainer,
            ImageView iconView, TextView titleView, RecyclerView itemsRecyclerView, TextView subtitleView,
            TextView modeWarningView, TextView expandButton, TextView ctaButton) {
        super(bindingComponent, root, localFieldCount);
        this.itemsContainer = itemsContainer;
        this.iconView = iconView;
        this.titleView = titleView;
        this.itemsRecyclerView = itemsRecyclerView;
        this.subtitleView = subtitleView;
        this.modeWarningView = modeWarningView;
        this.expandButton = expandButton;
        this.ctaButton = ctaButton;
    }

    public static PaymentOptionsBinding bind(View view) {
        return (PaymentOptionsBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.payment_page_option_layout);
    }
}
