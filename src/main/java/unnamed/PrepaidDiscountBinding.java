/*
 * View binding for the prepaid discount layout, holding its title, subtitle, divider, logo, amount
 * and note views. inflate supplies the default binding component, and both inflate paths build the
 * view_prepaid_discount layout.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.my6.android.R;
import com.lormevan.consumer.ui.view.DottedLine;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.UrlImageView;

public abstract class PrepaidDiscountBinding extends ViewDataBinding {
    public final DottedLine divider;
    public final UrlImageView logo;
    public final OyoTextView amount;
    public final OyoTextView note;
    public final OyoTextView title;
    public final OyoTextView subtitle;

    /**
     * The view arguments arrive as title, subtitle, divider, logo, amount, note, which differs
     * from the order the fields are declared in; callers must pass them in this positional order.
     */
    public PrepaidDiscountBinding(Object obj, View view,
            int i, OyoTextView oyoTextView, OyoTextView oyoTextView2, DottedLine dottedLine, UrlImageView urlImageView, OyoTextView oyoTextView3, OyoTextView oyoTextView4) {
        super(obj, view, i);
        this.title = oyoTextView;
        this.subtitle = oyoTextView2;
        this.divider = dottedLine;
        this.logo = urlImageView;
        this.amount = oyoTextView3;
        this.note = oyoTextView4;
    }


    public static PrepaidDiscountBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static PrepaidDiscountBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object obj) {
        // viewGroup supplies layout params and becomes the parent only when attachToRoot is true.
        return (PrepaidDiscountBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_prepaid_discount, viewGroup, attachToRoot, obj);
    }
}
