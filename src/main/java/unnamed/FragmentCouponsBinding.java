/*
 * Data binding for a coupons screen. It exposes an icon view, a container for items, a
 * RecyclerView and a coupon entry view as final fields, all set once by the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.hotel_v2.view.custom.EnterCouponView;
import com.lormevan.consumer.ui.view.SimpleIconView;

public abstract class FragmentCouponsBinding extends ViewDataBinding {
    public final SimpleIconView iconView;
    public final LinearLayout itemsContainer;
    public final RecyclerView recyclerView;
    public final EnterCouponView couponView;

    /**
     * Stores the child views that the binding framework passes in. The obj, view and i arguments
     * go unchanged to ViewDataBinding.
     */
    public FragmentCouponsBinding(Object obj, View view, int i, SimpleIconView simpleIconView, LinearLayout linearLayout, RecyclerView recyclerView, EnterCouponView enterCouponView) {
        super(obj, view, i);
        this.iconView = simpleIconView;
        this.itemsContainer = linearLayout;
        this.recyclerView = recyclerView;
        this.couponView = enterCouponView;
    }
}
