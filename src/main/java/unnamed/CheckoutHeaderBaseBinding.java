package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the layout that CheckoutHeaderBinding binds. */
public abstract class CheckoutHeaderBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final SmartIconView smivCheckoutBackIcon;
    public final OyoTextView tvBcpHeaderTitle;

    protected CheckoutHeaderBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, SmartIconView smivCheckoutBackIcon, OyoTextView tvBcpHeaderTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.smivCheckoutBackIcon = smivCheckoutBackIcon;
        this.tvBcpHeaderTitle = tvBcpHeaderTitle;
    }
}
