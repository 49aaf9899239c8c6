package unnamed;

import com.lormevan.consumer.softcheckin.manualCheckIn.or.OrWidgetConfig;

/** The plugin of the soft check-in's "or" separator: told when it is bound. */
public abstract class OrWidgetPlugin extends WidgetPlugin2 implements WidgetPlugin<OrWidgetConfig> {

    public abstract void onWidgetBind();
}
