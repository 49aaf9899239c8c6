package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.layout_modify_empty_rooms: a bound layout whose views and variables no built code reads yet. */
public class ModifyEmptyRoomsBinding extends LayoutOnlyBinding {
    public ModifyEmptyRoomsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
