package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.phone_book_referral_milestone_widget_view: a bound layout whose views and variables no built code reads yet. */
public class PhoneBookReferralMilestoneWidgetViewBindingImpl extends LayoutOnlyBinding {
    public PhoneBookReferralMilestoneWidgetViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
