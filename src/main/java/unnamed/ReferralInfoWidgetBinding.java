package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;
import com.lormevan.consumer.ui.view.UrlImageView;

/** The views of the two referral info widgets: the phonebook page's (icon, label, title) and the nudge's (image, label, subtitle, close). */
public abstract class ReferralInfoWidgetBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final UrlImageView ivReferralInfo;
    public final UrlImageView ivInfo;
    public final OyoTextView labelText;
    public final OyoTextView titleText;
    public final OyoTextView tvLabel;
    public final OyoTextView tvSubtitle;
    public final SimpleIconView close;

    protected ReferralInfoWidgetBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, UrlImageView ivReferralInfo, UrlImageView ivInfo, OyoTextView labelText, OyoTextView titleText, OyoTextView tvLabel, OyoTextView tvSubtitle, SimpleIconView close) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.ivReferralInfo = ivReferralInfo;
        this.ivInfo = ivInfo;
        this.labelText = labelText;
        this.titleText = titleText;
        this.tvLabel = tvLabel;
        this.tvSubtitle = tvSubtitle;
        this.close = close;
    }

    public static ReferralInfoWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.referral_info_widget_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
