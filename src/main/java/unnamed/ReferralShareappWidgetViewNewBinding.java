package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.referral_shareapp_widget_view_new: a bound layout whose views and variables no built code reads yet. */
public class ReferralShareappWidgetViewNewBinding extends LayoutOnlyBinding {
    public ReferralShareappWidgetViewNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
