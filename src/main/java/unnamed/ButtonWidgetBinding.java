package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the referral button widget (ButtonWidgetView): the button and its terms line. */
public abstract class ButtonWidgetBinding extends ViewDataBinding {
    public final OyoTextView ctaText;
    public final OyoTextView tncText;

    protected ButtonWidgetBinding(Object bindingComponent, View root, int localFieldCount, OyoTextView ctaText, OyoTextView tncText) {
        super(bindingComponent, root, localFieldCount);
        this.ctaText = ctaText;
        this.tncText = tncText;
    }

    public static ButtonWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.referral_invite_button, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
