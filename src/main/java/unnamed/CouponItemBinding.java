package unnamed;

import android.view.View;

import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The coupon row that DesignRowPaymentOfferBinding includes: its icon, title and code. */
public abstract class CouponItemBinding extends IncludedLayoutBinding {
    public final OyoSmartIconImageView iconView;
    public final OyoTextView titleView;
    public final OyoTextView codeView;

    protected CouponItemBinding(Object bindingComponent, View root, int localFieldCount, OyoSmartIconImageView iconView, OyoTextView titleView, OyoTextView codeView) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.codeView = codeView;
    }
}
