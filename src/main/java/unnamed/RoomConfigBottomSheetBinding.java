package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_room_config_bottom_sheet: a bound layout whose views and variables no built code reads yet. */
public class RoomConfigBottomSheetBinding extends LayoutOnlyBinding {
    public RoomConfigBottomSheetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
