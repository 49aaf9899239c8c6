package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of R.layout.hotel_restriction_bullet_view: a bound layout whose views and variables no built code reads yet. */
public class HotelRestrictionBulletViewBinding extends LayoutOnlyBinding {
    public HotelRestrictionBulletViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        setRootTag(root);
    }
}
