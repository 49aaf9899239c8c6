package unnamed;

import com.lormevan.consumer.core.ga.models.GaDimensionMap;

public interface TrackingListener {
    void onTrackingEvent(GaDimensionMap gaDimensionMap, String action, int roomPosition);
}
