package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lormevan.consumer.R;
import com.lormevan.consumer.referral.milestone.view.custom.ReferralHeadingView;
import com.lormevan.consumer.referral.milestone.widgets.view.ReferralMilestoneDescriptionView;
import com.lormevan.consumer.referral.milestone.widgets.view.ReferralMilestoneWidgetView;

/** The views of the phonebook page's milestone widget (PhoneBookReferralMilestoneWidgetView): headings, milestones, description. */
public abstract class PhoneBookReferralMilestoneBinding extends ViewDataBinding {
    public final LinearLayout boundaryLayout;
    public final ReferralHeadingView headingView;
    public final ReferralHeadingView referralHeadingView;
    public final ReferralMilestoneWidgetView milestoneView;
    public final ReferralMilestoneDescriptionView descriptionView;
    public final Space spaceTop;
    public final Space spaceBottom;

    protected PhoneBookReferralMilestoneBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout boundaryLayout, ReferralHeadingView headingView, ReferralHeadingView referralHeadingView, ReferralMilestoneWidgetView milestoneView, ReferralMilestoneDescriptionView descriptionView, Space spaceTop, Space spaceBottom) {
        super(bindingComponent, root, localFieldCount);
        this.boundaryLayout = boundaryLayout;
        this.headingView = headingView;
        this.referralHeadingView = referralHeadingView;
        this.milestoneView = milestoneView;
        this.descriptionView = descriptionView;
        this.spaceTop = spaceTop;
        this.spaceBottom = spaceBottom;
    }

    public static PhoneBookReferralMilestoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.phone_book_referral_milestone_widget_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
