package unnamed;

import com.lormevan.consumer.softcheckin.manualCheckIn.locationError.LocationErrorWidgetConfig;

/** The plugin of the soft check-in's location error: told when it is bound. */
public abstract class LocationErrorWidgetPlugin extends WidgetPlugin2 implements WidgetPlugin<LocationErrorWidgetConfig> {

    public abstract void onWidgetBind();
}
