package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;
import com.lormevan.consumer.R;
import com.lormevan.consumer.calendar.triptype.TripTypeView;
import com.lormevan.consumer.ui.view.OyoViewPager;
import com.lormevan.consumer.ui.view.RoomCategoryConfigViewV2;
import com.lormevan.consumer.ui.view.SimpleMessageInfoView;

/** The views of R.layout.room_config_view_v2 (calendar.ui.RoomConfigViewV2). */
public final class RoomConfigViewV2Binding {
    private final View root;
    public final NestedScrollView scrollView;
    public final SimpleMessageInfoView roomLimitView;
    public final TabLayout roomTabs;
    public final OyoViewPager viewPager;
    public final RoomCategoryConfigViewV2 singleCategoryView;
    public final TripTypeView tripTypeView;

    private RoomConfigViewV2Binding(View root) {
        this.root = root;
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.roomLimitView = root.findViewById(R.id.room_limit_view);
        this.roomTabs = root.findViewById(R.id.room_tabs);
        this.viewPager = root.findViewById(R.id.view_pager);
        this.singleCategoryView = root.findViewById(R.id.single_category_view);
        this.tripTypeView = root.findViewById(R.id.trip_type_view);
    }

    public View getRoot() {
        return root;
    }

    public static RoomConfigViewV2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.room_config_view_v2, parent, attachToParent);
        return new RoomConfigViewV2Binding(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }
}
