package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.view.HeaderAnchorView;

/** The views of R.layout.hotel_rate_plan: the rate plan sheet's category tabs, list and loader. */
public final class HotelRatePlanBinding {
    private final View root;
    public final HeaderAnchorView headerAnchorView;
    public final RecyclerView roomCategoryRv;
    public final View progressBar;

    private HotelRatePlanBinding(View root) {
        this.root = root;
        this.headerAnchorView = root.findViewById(R.id.header_anchor_view);
        this.roomCategoryRv = root.findViewById(R.id.room_category_rv);
        this.progressBar = root.findViewById(R.id.progress_bar);
    }

    public View getRoot() {
        return root;
    }

    public static HotelRatePlanBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new HotelRatePlanBinding(inflater.inflate(R.layout.hotel_rate_plan, parent, attachToParent));
    }
}
