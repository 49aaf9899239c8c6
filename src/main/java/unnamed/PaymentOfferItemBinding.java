/*
 * Abstract data-binding base for the payment offer item layout, exposing its title text and image
 * views. Its static entry points bind an existing view to that layout instead of inflating one.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

public abstract class PaymentOfferItemBinding extends ViewDataBinding {
    public final UrlImageView imageView;
    public final OyoTextView titleText;

    public PaymentOfferItemBinding(Object obj, View view, int i, OyoTextView oyoTextView, UrlImageView urlImageView) {
        // The int goes through to ViewDataBinding as its count of observed local fields.
        super(obj, view, i);
        this.titleText = oyoTextView;
        this.imageView = urlImageView;
    }

    // Binds an already inflated view to this layout.
    public static PaymentOfferItemBinding inflate(View view) {
        return inflateWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PaymentOfferItemBinding inflateWithComponent(View view, Object dataBindingComponent) {
        // The cast holds only while the binding class data binding produces for this layout
        // extends this class.
        return (PaymentOfferItemBinding) ViewDataBinding.bind(dataBindingComponent, view, R.layout.payment_offer_item);
    }
}
