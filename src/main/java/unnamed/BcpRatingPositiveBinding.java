package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;

/** The high-rating dialog's views (BcpRatingPositiveDialog): its icon, title, subtitle and two CTAs. */
public abstract class BcpRatingPositiveBinding extends ViewDataBinding {
    public final SimpleIconView sivIcon;
    public final OyoTextView title;
    public final OyoTextView subtitle;
    public final OyoTextView primaryCta;
    public final OyoTextView secondaryCta;

    public BcpRatingPositiveBinding(Object bindingComponent, View root, int localFieldCount, SimpleIconView sivIcon, OyoTextView title, OyoTextView subtitle, OyoTextView primaryCta, OyoTextView secondaryCta) {
        super(bindingComponent, root, localFieldCount);
        this.sivIcon = sivIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.primaryCta = primaryCta;
        this.secondaryCta = secondaryCta;
    }

    public static BcpRatingPositiveBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bcp_rating_positive_dialog, parent, attachToRoot);
    }
}
