package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of the phonebook page's referral info widget (phonebook.ui.views.ReferralInfoWidgetView). */
public abstract class ReferralInfoWidgetBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final OyoTextView labelText;
    public final OyoTextView titleText;

    protected ReferralInfoWidgetBinding(Object bindingComponent, View root, int localFieldCount, ImageView iconImage, OyoTextView labelText, OyoTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.titleText = titleText;
    }

    public static ReferralInfoWidgetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.referral_info_widget_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
