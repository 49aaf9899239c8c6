package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** The views of R.layout.view_sp1_deal_banner that SearchPage1DealBannerView reads. */
public abstract class SearchPage1DealBannerBinding extends ViewDataBinding {
    public final LinearLayout topContainer;
    public final SimpleIconView topLeftIcon;
    public final SimpleIconView topRightIcon;
    public final UrlImageView bgImage;
    public final OyoTextView bodyText;
    public final OyoTextView mainText;
    public final OyoTextView subText1;
    public final OyoTextView subText2;
    public final View ticketView;
    public final LinearLayout bottomLeftCtaContainer;
    public final SimpleIconView bottomLeftCtaIcon;
    public final OyoTextView bottomLeftCtaText;
    public final OyoTextView bottomRightCta;

    protected SearchPage1DealBannerBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout topContainer, SimpleIconView topLeftIcon, SimpleIconView topRightIcon, UrlImageView bgImage, OyoTextView bodyText, OyoTextView mainText, OyoTextView subText1, OyoTextView subText2, View ticketView, LinearLayout bottomLeftCtaContainer, SimpleIconView bottomLeftCtaIcon, OyoTextView bottomLeftCtaText, OyoTextView bottomRightCta) {
        super(bindingComponent, root, localFieldCount);
        this.topContainer = topContainer;
        this.topLeftIcon = topLeftIcon;
        this.topRightIcon = topRightIcon;
        this.bgImage = bgImage;
        this.bodyText = bodyText;
        this.mainText = mainText;
        this.subText1 = subText1;
        this.subText2 = subText2;
        this.ticketView = ticketView;
        this.bottomLeftCtaContainer = bottomLeftCtaContainer;
        this.bottomLeftCtaIcon = bottomLeftCtaIcon;
        this.bottomLeftCtaText = bottomLeftCtaText;
        this.bottomRightCta = bottomRightCta;
    }

    public static SearchPage1DealBannerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.view_sp1_deal_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
