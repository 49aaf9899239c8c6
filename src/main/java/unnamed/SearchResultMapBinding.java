package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;

/**
 * The views of R.layout.fragment_search_result_map_v2 (SearchResultMapFragment): the map, the
 * carousel of hotel cards over it and the "search this area" button.
 */
public abstract class SearchResultMapBinding extends ViewDataBinding {
    public final MapView mapView;
    public final RecyclerView hotelCarousel;
    public final SearchThisAreaBinding searchAreaLayout;

    protected SearchResultMapBinding(Object bindingComponent, View root, int localFieldCount, MapView mapView,
            RecyclerView hotelCarousel, SearchThisAreaBinding searchAreaLayout) {
        super(bindingComponent, root, localFieldCount);
        this.mapView = mapView;
        this.hotelCarousel = hotelCarousel;
        this.searchAreaLayout = searchAreaLayout;
    }
}
