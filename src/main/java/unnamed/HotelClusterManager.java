package unnamed;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.lormevan.consumer.search_v2.presentation.ui.map.HotelListingMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The results map's clusters of hotel markers: it tells the map's listener when the camera has
 * settled and its own listener when the clusters have changed, and knows the hotels shown alone.
 */
public final class HotelClusterManager extends ClusterManager<HotelListingMarker> {

    private final MapListener mapListener;
    private MarkerRenderer renderer;
    private ClusterChangeListener clusterChangeListener;

    public HotelClusterManager(Context context, GoogleMap map, MapListener mapListener) {
        super(context, map);
        this.mapListener = mapListener;
    }

    public void setRenderer(MarkerRenderer renderer) {
        this.renderer = renderer;
    }

    public MarkerRenderer getRenderer() {
        return renderer;
    }

    public void setClusterChangeListener(ClusterChangeListener listener) {
        clusterChangeListener = listener;
    }

    /** The hotels whose markers stand alone, not grouped with others. */
    public List<Integer> getSelectedHotelIds() {
        List<Integer> ids = new ArrayList<>();
        for (Cluster<HotelListingMarker> cluster : getClusters()) {
            if (cluster.getSize() == 1) {
                ids.add(cluster.getItems().iterator().next().getHotelId());
            }
        }
        return ids;
    }

    @Override
    public void onCameraIdle() {
        super.onCameraIdle();
        if (mapListener != null) {
            mapListener.onMapIdle();
        }
    }

    @Override
    protected void onClustersChanged(Collection<Cluster<HotelListingMarker>> clusters) {
        if (renderer != null) {
            renderer.drawClusters(clusters);
        }
        if (clusterChangeListener != null) {
            clusterChangeListener.onClusterChange();
        }
    }

    public interface ClusterChangeListener {
        void onClusterChange();
    }
}
