package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.RoomsLayoutV2;

/** The views of R.layout.room_category_config (RoomCategoryConfigViewV2): the rate plan's place above the rooms picker. */
public final class RoomCategoryConfigBinding {
    private final View root;
    public final LinearLayout mrcContainer;
    public final RoomsLayoutV2 roomsLayout;

    private RoomCategoryConfigBinding(View root) {
        this.root = root;
        this.mrcContainer = root.findViewById(R.id.mrc_container);
        this.roomsLayout = root.findViewById(R.id.rooms_layout);
    }

    public View getRoot() {
        return root;
    }

    public static RoomCategoryConfigBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.room_category_config, parent, attachToParent);
        return new RoomCategoryConfigBinding(attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : view);
    }
}
