package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.referral_summary_widget_view: a bound layout whose views and variables no built code reads yet. */
public class ReferralSummaryWidgetViewBinding extends LayoutOnlyBinding {
    public ReferralSummaryWidgetViewBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
