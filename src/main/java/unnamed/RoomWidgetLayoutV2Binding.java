package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.room_widget_layout_v2: a bound layout whose views and variables no built code reads yet. */
public class RoomWidgetLayoutV2Binding extends LayoutOnlyBinding {
    public RoomWidgetLayoutV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
