package unnamed;

import com.lormevan.consumer.referral.milestone.model.ReferralHeadingData;
import com.lormevan.consumer.referral.milestone.view.custom.ReferralHeadingView;

/** LayoutBinder under the name the phonebook widgets give it. */
public class SectionRenderer extends LayoutBinder {

    public void renderHeading(ReferralHeadingData data, ReferralHeadingView headingView) {
        bindHeading(data, headingView);
    }
}
