package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotelmap.ui.SearchNearPlaceView;

/** Binding of R.layout.fragment_bcp_nearby (BcpNearbyFragment): its views, no variables. */
public class FragmentBcpNearbyBinding extends LayoutOnlyBinding {
    public final BcpNearbyHeaderView headerBcpNearbyView;
    public final View sheetSpacer;
    public final FrameLayout layoutBcpNearbySheetContainer;
    public final SearchNearPlaceView searchNearPlaceView;
    public final ContentLoadingProgressBar loadingView;

    public FragmentBcpNearbyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        headerBcpNearbyView = root.findViewById(R.id.header_bcp_nearby_view);
        sheetSpacer = root.findViewById(R.id.sheet_spacer);
        layoutBcpNearbySheetContainer = root.findViewById(R.id.layout_bcp_nearby_sheet_container);
        searchNearPlaceView = root.findViewById(R.id.search_near_place_view);
        loadingView = root.findViewById(R.id.loading_view);
        setRootTag(root);
    }
}
