package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.ui.view.OyoConstraintLayout;
import com.lormevan.consumer.ui.view.OyoSmartIconImageView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the layout that DesignRowPaymentOfferV2Binding binds: an offer row with its tag and corner icon. */
public abstract class ViewDataBindingBase extends ViewDataBinding {
    public final OyoSmartIconImageView abstractItemCornerIcon;
    public final OyoTextView bestOfferTag;
    public final OyoConstraintLayout contentLayout;
    public final DesignLeftRightIconTitleSubtitleBinding includedBinding;
    public final OyoConstraintLayout rootLayout;

    protected ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount,
            OyoSmartIconImageView abstractItemCornerIcon, OyoTextView bestOfferTag, OyoConstraintLayout contentLayout,
            DesignLeftRightIconTitleSubtitleBinding includedBinding, OyoConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.abstractItemCornerIcon = abstractItemCornerIcon;
        this.bestOfferTag = bestOfferTag;
        this.contentLayout = contentLayout;
        this.includedBinding = includedBinding;
        this.rootLayout = rootLayout;
    }
}
