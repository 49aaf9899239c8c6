package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.activity_hotel_room_categories: a bound layout whose views and variables no built code reads yet. */
public class ActivityHotelRoomCategoriesBinding extends LayoutOnlyBinding {
    public ActivityHotelRoomCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
