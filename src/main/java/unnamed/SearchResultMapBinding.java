package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.lormevan.consumer.R;

/**
 * Binding of R.layout.fragment_search_result_map_v2: the map, the carousel of hotel cards over it
 * and the "search this area" button; no variables.
 */
public class SearchResultMapBinding extends ViewDataBinding {
    public final MapView mapView;
    public final RecyclerView hotelCarousel;
    public final SearchThisAreaBinding searchAreaLayout;

    public SearchResultMapBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        mapView = root.findViewById(R.id.map_view);
        hotelCarousel = root.findViewById(R.id.hotel_carousel);
        searchAreaLayout = new SearchThisAreaBinding(root.findViewById(R.id.search_area_layout));
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
