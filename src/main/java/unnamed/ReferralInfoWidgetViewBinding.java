package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.referral_info_widget_view: a bound layout whose views and variables no built code reads yet. */
public class ReferralInfoWidgetViewBinding extends LayoutOnlyBinding {
    public ReferralInfoWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
