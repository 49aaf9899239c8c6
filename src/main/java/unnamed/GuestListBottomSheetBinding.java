package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.ui.view.OyoTextView;

/** The views of R.layout.guest_list_bottom_sheet: title, close button and icon, guest list and Done button. */
public final class GuestListBottomSheetBinding {
    public final View root;
    public final OyoTextView titleView;
    public final View closeButton;
    public final ImageView closeIcon;
    public final RecyclerView recyclerView;
    public final View actionButton;

    private GuestListBottomSheetBinding(View root) {
        this.root = root;
        this.titleView = root.findViewById(R.id.title_view);
        this.closeButton = root.findViewById(R.id.close_button);
        this.closeIcon = root.findViewById(R.id.close_icon);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.actionButton = root.findViewById(R.id.action_button);
    }

    public View getRoot() {
        return root;
    }

    public static GuestListBottomSheetBinding inflate(LayoutInflater inflater) {
        return new GuestListBottomSheetBinding(inflater.inflate(R.layout.guest_list_bottom_sheet, null, false));
    }
}
