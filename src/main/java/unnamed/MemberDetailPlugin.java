package unnamed;

import com.lormevan.consumer.widgets.memberdetails.MemberDetailWidgetConfig;

/** The plugin of a member detail widget, told of each config that its view shows. */
public interface MemberDetailPlugin {

    void onConfigSet(MemberDetailWidgetConfig config);
}
