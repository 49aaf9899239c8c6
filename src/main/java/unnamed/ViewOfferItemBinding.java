package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.hotel_v2.view.custom.SmartIconView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** An offer row of CouponListAdapter: header, icon, title, description and its link. */
public abstract class ViewOfferItemBinding extends ViewDataBinding {
    public final View sectionSpacer;
    public final OyoTextView offerHeaderTv;
    public final View headerDivider;
    public final SmartIconView offerIconView;
    public final OyoTextView offerTitleTv;
    public final OyoTextView offerDescriptionTv;
    public final OyoTextView moreTv;

    protected ViewOfferItemBinding(Object bindingComponent, View root, int localFieldCount, View sectionSpacer, OyoTextView offerHeaderTv, View headerDivider, SmartIconView offerIconView, OyoTextView offerTitleTv, OyoTextView offerDescriptionTv, OyoTextView moreTv) {
        super(bindingComponent, root, localFieldCount);
        this.sectionSpacer = sectionSpacer;
        this.offerHeaderTv = offerHeaderTv;
        this.headerDivider = headerDivider;
        this.offerIconView = offerIconView;
        this.offerTitleTv = offerTitleTv;
        this.offerDescriptionTv = offerDescriptionTv;
        this.moreTv = moreTv;
    }
}
