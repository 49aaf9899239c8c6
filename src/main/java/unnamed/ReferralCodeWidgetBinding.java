package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;
import com.lormevan.consumer.ui.view.SimpleIconView;

/** The views of the referral code widget (ReferralCodeWidgetView): its label and the code, which a tap copies. */
public abstract class ReferralCodeWidgetBinding extends ViewDataBinding {
    public final Space marginTop;
    public final OyoTextView labelText;
    public final LinearLayout codeContainer;
    public final OyoTextView codeText;
    public final SimpleIconView copyIcon;
    public final Space marginBottom;

    protected ReferralCodeWidgetBinding(Object bindingComponent, View root, int localFieldCount, Space marginTop, OyoTextView labelText, LinearLayout codeContainer, OyoTextView codeText, SimpleIconView copyIcon, Space marginBottom) {
        super(bindingComponent, root, localFieldCount);
        this.marginTop = marginTop;
        this.labelText = labelText;
        this.codeContainer = codeContainer;
        this.codeText = codeText;
        this.copyIcon = copyIcon;
        this.marginBottom = marginBottom;
    }

    public static ReferralCodeWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.referral_refcode_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
