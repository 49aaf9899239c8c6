package unnamed;

import com.google.maps.android.clustering.Cluster;
import com.lormevan.consumer.search_v2.presentation.ui.map.HotelListingMarker;

import java.util.Collection;

/** Draws the results map's hotel markers; one hotel's marker at a time stands out. */
public interface MarkerRenderer {
    void highlightHotel(int hotelId);

    void drawClusters(Collection<Cluster<HotelListingMarker>> clusters);
}
