/*
 * Data binding class for the design_row_payment_offer layout that holds the row's title text,
 * offer icon, included coupon binding and root constraint layout. Instances come from inflate,
 * which delegates to ViewDataBinding.inflateInternal and casts the result.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;

public abstract class DesignRowPaymentOfferBinding extends ViewDataBinding {
    public final OyoTextView titleText;
    public final OyoSmartIconImageView offerIcon;
    /**
     * Views of the included coupon layout are reached through this nested binding rather than
     * directly.
     */
    public final CouponItemBinding innerBinding;
    public final OyoConstraintLayout rootLayout;

    /**
     * obj, view and i go to ViewDataBinding unchanged, and the view fields are set after the
     * superclass constructor has run.
     */
    public DesignRowPaymentOfferBinding(Object obj, View view, int i, OyoTextView oyoTextView, OyoSmartIconImageView oyoSmartIconImageView, CouponItemBinding includedBinding, OyoConstraintLayout oyoConstraintLayout) {
        super(obj, view, i);
        this.titleText = oyoTextView;
        this.offerIcon = oyoSmartIconImageView;
        this.innerBinding = includedBinding;
        this.rootLayout = oyoConstraintLayout;
    }

    public static DesignRowPaymentOfferBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Uses the default data binding component from DataBindingUtil.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DesignRowPaymentOfferBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent, Object dataBindingComponent) {
        // The cast holds only because this layout resource inflates to this binding type;
        // attachToParent decides whether the root view is added to container.
        return (DesignRowPaymentOfferBinding) ViewDataBinding.inflateInternal(inflater, R.layout.design_row_payment_offer, container, attachToParent, dataBindingComponent);
    }
}
