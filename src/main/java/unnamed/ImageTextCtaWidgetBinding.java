package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the image, text and CTA widget (ImageTextCtaWidgetView). */
public abstract class ImageTextCtaWidgetBinding extends ViewDataBinding {
    public final View headerDecorView;
    public final ImageView iconView;
    public final OyoTextView labelText;
    public final OyoTextView secondaryLabelView;
    public final View trailingView;
    public final OyoTextView ctaText;
    public final View footerDecorView;

    protected ImageTextCtaWidgetBinding(Object bindingComponent, View root, int localFieldCount, View headerDecorView, ImageView iconView, OyoTextView labelText, OyoTextView secondaryLabelView, View trailingView, OyoTextView ctaText, View footerDecorView) {
        super(bindingComponent, root, localFieldCount);
        this.headerDecorView = headerDecorView;
        this.iconView = iconView;
        this.labelText = labelText;
        this.secondaryLabelView = secondaryLabelView;
        this.trailingView = trailingView;
        this.ctaText = ctaText;
        this.footerDecorView = footerDecorView;
    }

    public static ImageTextCtaWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.referral_img_text_cta, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
