package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_restriction_note_view: a bound layout whose views and variables no built code reads yet. */
public class HotelRestrictionNoteViewBinding extends LayoutOnlyBinding {
    public HotelRestrictionNoteViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
