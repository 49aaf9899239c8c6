package unnamed;

import com.lormevan.consumer.referral.milestone.model.ReferralHeadingData;
import com.lormevan.consumer.referral.milestone.view.custom.ReferralHeadingView;

/** The heading and boundary spaces of the milestone widgets. */
public class LayoutBinder extends BoundaryHelper {

    public void bindHeading(ReferralHeadingData data, ReferralHeadingView headingView) {
        if (headingView != null) {
            headingView.bind(data);
        }
    }
}
