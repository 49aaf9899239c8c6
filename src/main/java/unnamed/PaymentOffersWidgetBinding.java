package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.my6.android.R;

/** The views of the offers row (R.layout.payment_page_offer_view_new_theme): loader, title, CTA, offer pager and its dots. */
public final class PaymentOffersWidgetBinding {
    private final View root;
    public final View loadingView;
    public final View offerContainer;
    public final TextView title;
    public final TextView cta;
    public final ViewPager2 offerList;
    public final PageIndicatorView pageIndicator;

    private PaymentOffersWidgetBinding(View root) {
        this.root = root;
        this.loadingView = root.findViewById(R.id.loading_view);
        this.offerContainer = root.findViewById(R.id.offer_container);
        this.title = root.findViewById(R.id.title);
        this.cta = root.findViewById(R.id.cta);
        this.offerList = root.findViewById(R.id.offer_list);
        this.pageIndicator = root.findViewById(R.id.page_indicator);
    }

    public View getRoot() {
        return root;
    }

    public static PaymentOffersWidgetBinding bind(View root) {
        return new PaymentOffersWidgetBinding(root);
    }
}
