package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.custom.OyoCircularProgressView;
import com.lormevan.consumer.ui.view.IconTextView;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of a text CTA widget (TextCtaWidgetView): the title, the CTA, the timer's ring and its text. */
public abstract class TextCtaBinding extends ViewDataBinding {
    public final OyoTextView titleView;
    public final IconTextView ctaView;
    public final OyoCircularProgressView progressView;
    public final OyoTextView timerText;

    protected TextCtaBinding(Object bindingComponent, View root, int localFieldCount, OyoTextView titleView, IconTextView ctaView, OyoCircularProgressView progressView, OyoTextView timerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.ctaView = ctaView;
        this.progressView = progressView;
        this.timerText = timerText;
    }

    public static TextCtaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.view_text_cta_widget, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
