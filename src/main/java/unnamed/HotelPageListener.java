package unnamed;

import com.lormevan.consumer.hotel_v2.analytics.HotelEnvironmentInfoProvider;

/** The hotel page's presenter as the page's widgets and sheets reach it. */
public interface HotelPageListener extends HotelEnvironmentInfoProvider {
}
