package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.lormevan.consumer.search_v2.presentation.ui.map.HotelListingMarker;

import java.util.Collection;

/** The hotel markers of the results map: the selected hotel's marker is highlighted, the others not. */
public final class HotelMarkerRenderer implements MarkerRenderer {

    private final GoogleMap map;
    private final HotelClusterManager clusterManager;

    public HotelMarkerRenderer(Context context, GoogleMap map, HotelClusterManager clusterManager) {
        this.map = map;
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

    /** A pin a cluster, tagged with it: a hotel standing alone shows its price, a group its count. */
    @Override
    public void drawClusters(Collection<Cluster<HotelListingMarker>> clusters) {
        map.clear();
        for (Cluster<HotelListingMarker> cluster : clusters) {
            String title = cluster.getSize() == 1
                    ? cluster.getItems().iterator().next().getMarkerConfig().priceText : String.valueOf(cluster.getSize());
            map.addMarker(new MarkerOptions().position(cluster.getPosition()).title(title)).setTag(cluster);
        }
    }
}
