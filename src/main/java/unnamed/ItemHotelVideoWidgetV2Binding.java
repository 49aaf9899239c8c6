package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.item_hotel_video_widget_v2: a bound layout whose views and variables no built code reads yet. */
public class ItemHotelVideoWidgetV2Binding extends LayoutOnlyBinding {
    public ItemHotelVideoWidgetV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
