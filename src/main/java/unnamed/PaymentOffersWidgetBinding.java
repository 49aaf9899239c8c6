package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.my6.android.R;

/** The views of the offers row (R.layout.payment_page_offer_view_new_theme): loader, title, CTA, offer pager and its dots. */
public abstract class PaymentOffersWidgetBinding extends ViewDataBinding {
    public final View loadingView;
    public final View offerContainer;
    public final TextView title;
    public final TextView cta;
    public final ViewPager2 offerList;
    public final PageIndicatorView pageIndicator;

    protected PaymentOffersWidgetBinding(Object bindingComponent, View root, int localFieldCount, View loadingView,
            View offerContainer, TextView title, TextView cta, ViewPager2 offerList, PageIndicatorView pageIndicator) {
        super(bindingComponent, root, localFieldCount);
        this.loadingView = loadingView;
        this.offerContainer = offerContainer;
        this.title = title;
        this.cta = cta;
        this.offerList = offerList;
        this.pageIndicator = pageIndicator;
    }

    public static PaymentOffersWidgetBinding bind(View root) {
        return (PaymentOffersWidgetBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), root, R.layout.payment_page_offer_view_new_theme);
    }
}
