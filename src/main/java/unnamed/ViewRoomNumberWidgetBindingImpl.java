package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The name the data-binding mapper also builds view_room_number_widget's binding under. */
public class ViewRoomNumberWidgetBindingImpl extends ViewRoomNumberWidgetBinding {
    public ViewRoomNumberWidgetBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots);
    }
}
