package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lormevan.consumer.R;

/** The views of R.layout.empty_room_view (calendar.ui.RoomConfigViewV2's empty state). */
public final class EmptyRoomViewBinding {
    private final View root;
    public final View roomsEmptyView;
    public final TextView emptyStateActionTv;

    private EmptyRoomViewBinding(View root) {
        this.root = root;
        this.roomsEmptyView = root.findViewById(R.id.rooms_empty_view);
        this.emptyStateActionTv = root.findViewById(R.id.empty_state_action_tv);
    }

    public View getRoot() {
        return root;
    }

    public static EmptyRoomViewBinding inflate(LayoutInflater inflater) {
        return new EmptyRoomViewBinding(inflater.inflate(R.layout.empty_room_view, null, false));
    }
}
