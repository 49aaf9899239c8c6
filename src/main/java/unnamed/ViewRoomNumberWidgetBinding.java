package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.view_room_number_widget: a bound layout whose views and variables no built code reads yet. */
public class ViewRoomNumberWidgetBinding extends LayoutOnlyBinding {
    public ViewRoomNumberWidgetBinding(DataBindingComponent bindingComponent, View[] roots) {
        super(bindingComponent, roots[0]);
        setRootTag(roots);
    }
}
