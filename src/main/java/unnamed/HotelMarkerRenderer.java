package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.Cluster;
import com.lormevan.consumer.search_v2.presentation.ui.map.HotelListingMarker;

/** The hotel markers of the results map: the selected hotel's marker is highlighted, the others not. */
public final class HotelMarkerRenderer implements MarkerRenderer {

    private final HotelClusterManager clusterManager;

    public HotelMarkerRenderer(Context context, GoogleMap map, HotelClusterManager clusterManager) {
        this.clusterManager = clusterManager;
    }

    @Override
    public void highlightHotel(int hotelId) {
        for (Cluster<HotelListingMarker> cluster : clusterManager.getClusters()) {
            for (HotelListingMarker marker : cluster.getItems()) {
                marker.setHighlighted(marker.getHotelId() == hotelId);
            }
        }
    }
}
