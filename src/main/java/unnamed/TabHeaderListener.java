/*
 * Declares callbacks for tab-header selection and CTA clicks on top of BaseWidgetListener.
 */
package unnamed;

import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.widgets.wizardPlans.TabHeader;

public interface TabHeaderListener extends BaseWidgetListener {
    void onTabHeaderSelected(TabHeader object);

    void onCtaClicked(CTA condition);
}
