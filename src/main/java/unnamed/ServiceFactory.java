/*
 * Supplies new HotelV2AnalyticsLogger instances as a zero-argument Kotlin function, and its shared
 * instance serves as the lazy initializer for the widget's analytics service.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda<HotelV2AnalyticsLogger>
        implements Function0<HotelV2AnalyticsLogger> {
    public static final ServiceFactory instance = new ServiceFactory();

    public ServiceFactory() {
        super(0);
    }

    @Override
    public final HotelV2AnalyticsLogger invoke() {
        return new HotelV2AnalyticsLogger();
    }
}
