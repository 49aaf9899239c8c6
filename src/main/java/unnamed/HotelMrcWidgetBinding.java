package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.lormevan.consumer.hotel_v2.view.HeaderAnchorView;
import com.lormevan.consumer.search_v2.sp1.presentation.view.SearchPage1RatePlanWidgetView;

/** The views of R.layout.hotel_mrc_widget: the rooms widget's title, anchors, room list, more-options link and rate plans. */
public final class HotelMrcWidgetBinding {
    private final View root;
    public final TextView title;
    public final HeaderAnchorView headerAnchorView;
    public final RecyclerView mrcRv;
    public final TextView showMoreOptions;
    public final SearchPage1RatePlanWidgetView ratePlanWidget;
    public final View divider;

    private HotelMrcWidgetBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.headerAnchorView = root.findViewById(R.id.header_anchor_view);
        this.mrcRv = root.findViewById(R.id.mrc_rv);
        this.showMoreOptions = root.findViewById(R.id.show_more_options);
        this.ratePlanWidget = root.findViewById(R.id.rate_plan_widget);
        this.divider = root.findViewById(R.id.divider);
    }

    public View getRoot() {
        return root;
    }

    public static HotelMrcWidgetBinding inflate(LayoutInflater inflater) {
        return new HotelMrcWidgetBinding(inflater.inflate(R.layout.hotel_mrc_widget, null, false));
    }
}
