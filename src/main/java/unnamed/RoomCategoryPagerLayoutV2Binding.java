package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.room_category_pager_layout_v2: a bound layout whose views and variables no built code reads yet. */
public class RoomCategoryPagerLayoutV2Binding extends LayoutOnlyBinding {
    public RoomCategoryPagerLayoutV2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
